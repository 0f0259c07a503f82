package adsdk.group.core.downloadtask;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.meltezo.adsdkgroup.activity.DownLoadTaskActivity;

import lib.group.sdk.util.TimeFormatter;

/**
 * Counts the page's countdown views down on each tick: a view's tag holds its seconds left, shown
 * as a time, or "已过期" from 0.
 */
public class CountdownTimerImpl extends CountDownTimer {
    public final DownLoadTaskActivity activity;

    public CountdownTimerImpl(DownLoadTaskActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        for (TextView view : activity.countdownViews) {
            // Each view's tag must be an Integer, or the cast throws. For example, a tag of 5
            // becomes 4 and shows as 4 seconds.
            int left = (int) view.getTag() - 1;
            view.setTag(left);
            // At 0 and below the view reads 已过期, while its tag keeps counting down.
            view.setText(left > 0 ? TimeFormatter.format(left) : "已过期");
        }
    }

    /**
     * Never reached: the page's timer runs for as long as the page lives.
     */
    @Override
    public void onFinish() {
    }
}
