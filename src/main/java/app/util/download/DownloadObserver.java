/*
 * Subscribes to the streamed response for one Downloader. onNext writes the whole body to disk
 * through writeToFile on the scheduler thread. A request failure is posted as message code 3 to
 * the downloader's handler, the same path writeToFile uses for its own errors.
 */
package app.util.download;

import android.os.Message;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

public class DownloadObserver implements Observer<ResponseBody> {

    public final Downloader downloader;
    public final String dirPath;
    public final String fileName;

    public DownloadObserver(Downloader downloader, String dirPath, String fileName) {
        this.downloader = downloader;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    @Override
    public void onNext(ResponseBody responseBody) {
        Downloader.writeResponse(downloader, responseBody, dirPath, fileName);
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onError(Throwable e) {
        Message msg = Message.obtain();
        msg.what = 3;
        msg.obj = e.toString();
        Downloader.getHandler(downloader).sendMessage(msg);
    }

    @Override
    public void onComplete() {

    }
}
