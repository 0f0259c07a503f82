/*
 * Fetches a URL through Retrofit, writes the body to a file and reports to a DownloadCallback.
 * download stores the callback, creates a ProgressHandler, then subscribes a DownloadObserver.
 * writeToFile posts numbered messages (0 start, 2 progress, 1 complete, 3 error), and the handler
 * turns each into the matching callback method.
 */
package app.util.download;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import app.util.AppSchedulers;

import okhttp3.ResponseBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** 下载工具类 */
public class Downloader {

    public interface DownloadCallback {

        void onStart(long length);

        void onProgress(long current, long total);

        void onComplete(File file);

        void onError(String error);
    }

    /**
     * Bound to the looper of the thread that calls download, because the Handler is built with no
     * looper argument, so that thread needs a looper.
     */
    public Handler handler;
    public DownloadCallback callback;
    /**
     * Time of the last progress message. It starts at 0, so the first chunk with a known length
     * always reports.
     */
    public long lastUpdateTime;

    public DownloadCallback getCallback() {
        return callback;
    }

    public static Handler getHandler(Downloader downloader) {
        return downloader.handler;
    }

    /**
     * Static bridge through which DownloadObserver calls writeToFile.
     */
    public static void writeResponse(Downloader downloader, ResponseBody responseBody, String dirPath, String fileName) {
        downloader.writeToFile(responseBody, dirPath, fileName);
    }

    /**
     * 下载文件
     *
     * @param fileUrl  网络文件链接
     * @param dirPath  文件保存到本地的文件夹路径, 文件夹不存在的话会自动创建文件夹
     * @param fileName 文件保存到本地的文件完整名称(包含后缀)
     * @param callback callback
     */
    public void download(String fileUrl, String dirPath, String fileName,
                         DownloadCallback callback) {
        // The callback must be set before the handler is built, because ProgressHandler copies it
        // in its constructor.
        this.callback = callback;
        this.handler = new ProgressHandler(this);
        // Subscribing and observing on the same scheduler means the file is written on that
        // scheduler's thread.
        RetrofitClient.getInstance().create(DownloadApi.class)
                .downloadFile(fileUrl)
                .subscribeOn(AppSchedulers.scheduler())
                .observeOn(AppSchedulers.scheduler())
                .subscribe(new DownloadObserver(this, dirPath, fileName));
    }

    @SuppressWarnings("ConstantConditions")
    public final void writeToFile(ResponseBody responseBody, String dirPath, String fileName) {
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len;
        FileOutputStream fos = null;
        try {
            // OkHttp reports -1 when the length is unknown, and that value still goes out as the
            // start message.
            long total = responseBody.contentLength();
            Message msg = Message.obtain();
            msg.what = 0;
            msg.obj = total;
            handler.sendMessage(msg);
            is = responseBody.byteStream();
            File dir = new File(dirPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dirPath, fileName);
            // A leftover file with the same name is deleted, so the write starts from empty.
            if (file.exists()) {
                file.delete();
            }
            fos = new FileOutputStream(file);
            int sum = 0;
            Bundle data = new Bundle();
            while ((len = is.read(buf)) != -1) {
                sum += len;
                fos.write(buf, 0, len);
                // progress is only reported when the total length is known, at most once a second
                if (total > 0) {
                    // Example with total 5000 and 2048-byte reads, giving sums 2048, 4096 and
                    // 5000: 2048 reports because it is the first, 4096 is skipped if it comes
                    // within a second, and 5000 reports because it reached the total.
                    if (sum < total && System.currentTimeMillis() - lastUpdateTime < 1000) {
                        continue;
                    }
                    lastUpdateTime = System.currentTimeMillis();
                    Message progressMsg = Message.obtain();
                    progressMsg.what = 2;
                    data.putLong("current_length", sum);
                    data.putLong("total_length", total);
                    progressMsg.setData(data);
                    handler.sendMessage(progressMsg);
                }
            }
            fos.flush();
            Message completeMsg = Message.obtain();
            completeMsg.what = 1;
            // The completion message carries the written file, which still has its prefixed name.
            data.putSerializable("file_key", file);
            completeMsg.setData(data);
            handler.sendMessage(completeMsg);
        } catch (Exception e) {
            Message msg = Message.obtain();
            msg.what = 3;
            msg.obj = e.toString();
            handler.sendMessage(msg);
        } finally {
            // Closes the output before the input, and a failed close is ignored.
            try {
                if (fos != null) {
                    fos.close();
                }
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
            }
        }
    }

    private static class ProgressHandler extends Handler {

        public DownloadCallback callback;

        public ProgressHandler(Downloader downloader) {
            this.callback = downloader.getCallback();
        }

        @Override
        public void handleMessage(Message msg) {
            // With no callback, every message is dropped.
            if (callback == null) {
                return;
            }
            Bundle data = msg.getData();
            switch (msg.what) {
                case 0:
                    callback.onStart((long) msg.obj);
                    break;
                case 1:
                    callback.onComplete((File) data.getSerializable("file_key"));
                    break;
                case 2:
                    callback.onProgress(data.getLong("current_length"), data.getLong("total_length"));
                    break;
                case 3:
                    callback.onError((String) msg.obj);
                    break;
                default:
            }
        }
    }
}
