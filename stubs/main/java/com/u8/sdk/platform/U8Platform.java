// Stand-in for the U8 channel SDK's platform (a sign-in and billing service, not rebuilt): it
// signs in a guest of its own making, takes no payment (every order is answered unpaid) and has
// no exit screen, logging what it receives.
package com.u8.sdk.platform;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.u8.sdk.PayParams;
import com.u8.sdk.U8SDK;
import com.u8.sdk.UserExtraData;
import com.u8.sdk.verify.UToken;

import java.util.Random;
import java.util.UUID;

public class U8Platform {
    private static final String TAG = "U8-stand-in";
    private static final String CHANNEL_META_DATA = "U8_Channel";
    private static U8Platform instance;
    private final Random random = new Random();
    private U8InitListener listener;
    private UToken session;

    public static synchronized U8Platform getInstance() {
        if (instance == null) {
            instance = new U8Platform();
        }
        return instance;
    }

    public void init(Activity activity, U8InitListener listener) {
        this.listener = listener;
        int channel = 0;
        try {
            Bundle meta = activity.getPackageManager().getApplicationInfo(
                    activity.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (meta != null) {
                channel = meta.getInt(CHANNEL_META_DATA);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(TAG, "no application info", e);
        }
        U8SDK.getInstance().setCurrChannel(channel);
        Log.d(TAG, "init, channel " + channel);
        listener.onInitResult(1, "stand-in ready on channel " + channel);
    }

    public void login(Activity activity) {
        session = new UToken(true, "guest" + (100000 + random.nextInt(900000)), UUID.randomUUID().toString());
        Log.d(TAG, "login: guest " + session.getUserID());
        listener.onLoginResult(4, session);
    }

    public void logout() {
        Log.d(TAG, "logout: " + (session == null ? "no session" : session.getUserID()));
        session = null;
        listener.onLogout();
    }

    public void pay(Activity activity, PayParams params) {
        Log.d(TAG, "pay: " + params + "; unpaid, the stand-in takes no payment");
        listener.onPayResult(11, "unpaid");
    }

    public void submitExtraData(UserExtraData data) {
        Log.d(TAG, "submitExtraData: " + data);
    }

    public void exitSDK(U8ExitListener exitListener) {
        Log.d(TAG, "exitSDK: no exit screen here, the game shows its own");
        exitListener.onGameExit();
    }
}
