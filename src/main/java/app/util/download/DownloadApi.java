package app.util.download;

import g.P;

import k.b.u;
import k.b.v;

public interface DownloadApi {
    @k.b.e_2
    @u
    f.a.i_2<P> downloadFile(@v String fileUrl);
}
