package app.ad.tbs;

import com.meltezo.adsdkgroup.js.JsBridgeData;
import com.meltezo.adsdkgroup.tbs.TBSAd;
import com.meltezo.adsdkgroup.view.jsbridge.BridgeHandler;
import com.meltezo.adsdkgroup.view.jsbridge.CallBackFunction;

/**
 * Bridge handler bound to one TBSAd. Incoming data goes through JsBridgeData.toModel and the
 * callback function is not called here.
 */
public class TbsBridgeHandler implements BridgeHandler {

    public final TBSAd ad;

    public TbsBridgeHandler(TBSAd ad) {
        this.ad = ad;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        JsBridgeData.toModel(data);
    }
}
