/*
 * Obtains the device OAID through the MdidSdkHelper library and keeps it in a static string. init
 * loads the library, then starts the SDK with this object as its listener, and OnSupport later
 * stores the id. Until that callback has run, getOaid returns an empty string.
 */
package app.util;

import android.content.Context;

import com.android.base.application.BaseApp;
import com.bun.miitmdid.core.IIdentifierListener;
import com.bun.miitmdid.core.JLibrary;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.supplier.IdSupplier;

public class OaidHelper implements IIdentifierListener {

    public static class OaidHolder {
        public static OaidHelper instance = new OaidHelper();
    }

    public static OaidHelper getInstance() {
        return OaidHolder.instance;
    }

    public static String oaid = "";

    @Override
    public void OnSupport(boolean isSupport, IdSupplier supplier) {
        // A null supplier leaves oaid unchanged.
        if (supplier == null) {
            return;
        }
        try {
            oaid = supplier.getOAID();
            supplier.shutDown();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int init(Context context) {
        JLibrary.InitEntry(BaseApp.instance());
        return initMdidSdk(context);
    }

    public final int initMdidSdk(Context context) {
        return MdidSdkHelper.InitSdk(context, true, this);
    }

    public static String getOaid() {
        return oaid;
    }

}
