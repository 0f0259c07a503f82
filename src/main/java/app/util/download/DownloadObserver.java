package app.util.download;

import android.os.Message;

import f.a.n;

import g.P;

public class DownloadObserver implements n<P> {

    public final Downloader downloader;
    public final String dirPath;
    public final String fileName;

    public DownloadObserver(Downloader downloader, String dirPath, String fileName) {
        this.downloader = downloader;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    @Override
    public void onNext(P responseBody) {
        Downloader.writeResponse(downloader, responseBody, dirPath, fileName);
    }

    @Override
    public void onSubscribe(f.a.b.b_2 d) {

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
