/*
 * Answers connectivity questions from a NetworkInfo snapshot taken once in fromContext, and the
 * check methods treat a null snapshot as offline. getNetworkType does not use the snapshot: it
 * queries the connectivity service again through the application instance and maps the active
 * network to a short label.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.android.base.application.BaseApp;

/** 网络状态描述类 */
public class NetworkState {

  public NetworkInfo networkInfo;

  public static NetworkState fromContext(Context context) {
    NetworkState state = new NetworkState();
    // The active network is null when there is none, and every check below handles that.
    ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    state.networkInfo = conn.getActiveNetworkInfo();
    return state;
  }

  /** 是否有网络且已连接 */
  public boolean isConnected() {
    return networkInfo != null && networkInfo.isConnected();
  }

  /** 是否不可用 */
  public boolean isNotAvailable() {
    return networkInfo == null || !networkInfo.isAvailable();
  }

  /** 是Wifi */
  public boolean isWifi() {
    // Wifi counts only when connected, and a null snapshot fails isConnected first, so getType is
    // never called on null.
    return isConnected() && this.networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
  }

  public String getNetworkType() {
    ConnectivityManager connMgr =
        (ConnectivityManager) BaseApp.instance().getSystemService(Context.CONNECTIVITY_SERVICE);
    if (null == connMgr) {
      return "";
    }
    NetworkInfo info = connMgr.getActiveNetworkInfo();
    if (info == null) {
      return "";
    }
    // Any exception in this block, such as one from a null extra info string, falls through to the
    // empty-string return at the end.
    try {
      // Wifi is returned before the extra info is read.
      if (info.getType() == ConnectivityManager.TYPE_WIFI) {
        return "wifi";
      }
      String net = "";
      String extraStr = info.getExtraInfo().toLowerCase();
      int actType = info.getSubtype();
      // A mobile network with empty extra info gives an empty label.
      if (TextUtils.isEmpty(extraStr)) {
        return net;
      }

      // Maps the subtype as follows: 1xRTT, CDMA, EDGE, GPRS and IDEN give 2g; EVDO_0, EVDO_A,
      // EVDO_B, HSDPA, HSPA, HSUPA, HSPAP, UMTS and EHRPD give 3g; LTE gives 4g; any other subtype
      // gives an empty string.
      switch (actType) {
        case TelephonyManager.NETWORK_TYPE_1xRTT:
          net = "2g";
          break;
        case TelephonyManager.NETWORK_TYPE_CDMA:
          net = "2g";
          break;
        case TelephonyManager.NETWORK_TYPE_EDGE:
          net = "2g";
          break;
        case TelephonyManager.NETWORK_TYPE_EVDO_0:
          net = "3g";
          break;
        case TelephonyManager.NETWORK_TYPE_EVDO_A:
          net = "3g";
          break;
        case TelephonyManager.NETWORK_TYPE_GPRS:
          net = "2g";
          break;
        case TelephonyManager.NETWORK_TYPE_HSDPA:
          net = "3g";
          break;
        case TelephonyManager.NETWORK_TYPE_HSPA:
          net = "3g";
          break;
        case TelephonyManager.NETWORK_TYPE_HSUPA:
          net = "3g";
          break;
        case TelephonyManager.NETWORK_TYPE_UMTS:
          net = "3g";
          break;
        case TelephonyManager.NETWORK_TYPE_EHRPD:
          net = "3g";
          break;
        case TelephonyManager.NETWORK_TYPE_EVDO_B:
          net = "3g";
          break;
        case TelephonyManager.NETWORK_TYPE_HSPAP:
          net = "3g";
          break;
        case TelephonyManager.NETWORK_TYPE_IDEN:
          net = "2g";
          break;
        case TelephonyManager.NETWORK_TYPE_LTE:
          net = "4g";
          break;
        default:
          net = "";
          break;
      }
      return net;
    } catch (Exception e) {

    }

    return "";
  }
}
