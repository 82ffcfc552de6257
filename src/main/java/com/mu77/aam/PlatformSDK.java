/*
 * Exposes static entry points for the game's native code and forwards most of them to the
 * JNIHelper singleton. It also declares the native callbacks through which sign-in, sign-out, pay
 * and exit results return to the game. init must run first, as AppActivity.onCreate does, because
 * JNIHelper drops exit and sign-in/out requests until it has the activity.
 */
package com.mu77.aam;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.cocos2dx.lib.Cocos2dxActivity;

public class PlatformSDK {
    private static final String PREFS_FILE = "aam_device_id.xml";
    private static final String PREFS_DEVICE_ID = "device_id";
    private static Handler handler = new Handler(Looper.getMainLooper());

    private static Cocos2dxActivity cocosActivity;

    public static void close()
    {

    }

    public static String getExtrasConfig(String key) {
        return JNIHelper.getInstance().getExtrasConfig(key);
    }

    /**
     * Answers true directly rather than asking JNIHelper.
     */
    public static boolean hasAccountPlatform(int plat)
    {
        return true;
    }

    public static boolean hasPayPlatform(int plat)
    {
        return JNIHelper.getInstance().hasPayPlatform(plat);
    }

    /**
     * JNIHelper receives the activity before the cast runs; the cast throws ClassCastException if
     * the activity is not a Cocos2dxActivity.
     */
    public static void init(final Activity activity)
    {
        JNIHelper.getInstance().setContext(activity);
        cocosActivity = (Cocos2dxActivity) activity;
    }

    /* native method START */
    public static native void onSignInResult(final int resultCode, final String token, final String verifyURL);
    /**
     * These callbacks are implemented in native code. U8sdkWrapper passes them codes from its
     * SIGNINCODE, SIGNOUTCODE and PURCHASE constants.
     */
    public static native void onSignOutResult(final int resultCode);
    public static native void onExitResult();
    public static native void onPayResult(final int resultCode, final String message);
    public static native void sharePlatformResult(final int resultCode);
    public static native void messageReceive();
    /* native method END */

    public static void pay(int plat, String orderInfo)
    {
        JNIHelper.getInstance().pay(plat, orderInfo);
    }

    public static void setChannelInfo(String key, String value)
    {
    }

    public static void setUserInfo(String userInfo)
    {
        JNIHelper.getInstance().setUserInfo(userInfo);
    }

    public static boolean showExit(int plat)
    {
        return JNIHelper.getInstance().exit(plat);
    }

    public static void showFeedback()
    {
    }

    public static void signIn(int plat)
    {
        JNIHelper.getInstance().signIn(plat);
    }

    public static void signOut(int plat)
    {
        JNIHelper.getInstance().signOut(plat);
    }
}
