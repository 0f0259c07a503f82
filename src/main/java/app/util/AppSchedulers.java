package app.util;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class AppSchedulers {

    /**
     * Blocking work such as writing a download to disk.
     */
    public static Scheduler scheduler() {
        // The io pool grows with demand, so blocking calls do not starve each other.
        return Schedulers.io();
    }
}
