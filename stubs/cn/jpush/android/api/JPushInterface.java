// Stand-in for JPush's Android SDK (cn.jpush.android.api.JPushInterface, not served here): there is no push
// service to register with, so init and the debug switch do nothing; the registration id is the device's ANDROID_ID.
package cn.jpush.android.api;

import android.content.Context;
import android.provider.Settings;

public class JPushInterface {

    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static String getRegistrationID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
