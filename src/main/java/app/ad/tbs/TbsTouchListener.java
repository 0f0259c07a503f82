package app.ad.tbs;

import android.view.MotionEvent;
import android.view.View;

import com.meltezo.adsdkgroup.tbs.TBSAd;

public class TbsTouchListener implements View.OnTouchListener {

    public final TBSAd ad;

    public TbsTouchListener(TBSAd ad) {
        this.ad = ad;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Remember the touch so the next page navigation is treated as a click
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            TBSAd.setTouched(ad, true);
        }
        // Only move events are consumed, so down and up still reach the view and taps keep
        // working.
        return (event.getAction() == MotionEvent.ACTION_MOVE);
    }
}
