/*
 * Receives messages posted from page script over the JS bridge and passes each raw payload string
 * to JsBridgeData.parse, holding the ad it was built for.
 */
package app.ad.tbs;

import com.evvador.mcxxl.js.JsBridgeData;
import com.meltezo.adsdkgroup.tbs.TBSAd;
import com.android.base.jsbridge.BridgeHandler;
import com.android.base.jsbridge.CallBackFunction;

public class TbsBridgeHandler implements BridgeHandler {

    public final TBSAd ad;

    public TbsBridgeHandler(TBSAd ad) {
        this.ad = ad;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        JsBridgeData.parse(data);
    }
}
