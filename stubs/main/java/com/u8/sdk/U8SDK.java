// Stand-in for the U8 channel SDK (a sign-in and billing service, not rebuilt): it keeps the
// channel that U8Platform.init reads and logs the lifecycle calls that reach it.
package com.u8.sdk;

import android.content.Intent;
import android.util.Log;

public class U8SDK {
    private static final String TAG = "U8-stand-in";
    private static U8SDK instance;
    private int currChannel;

    public static synchronized U8SDK getInstance() {
        if (instance == null) {
            instance = new U8SDK();
        }
        return instance;
    }

    public int getCurrChannel() {
        return currChannel;
    }

    public void setCurrChannel(int channel) {
        currChannel = channel;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }

    public void onStart() {
        Log.d(TAG, "onStart");
    }

    public void onNewIntent(Intent intent) {
        Log.d(TAG, "onNewIntent " + intent);
    }

    public void onPause() {
        Log.d(TAG, "onPause");
    }

    public void onRestart() {
        Log.d(TAG, "onRestart");
    }

    public void onResume() {
        Log.d(TAG, "onResume");
    }

    public void onStop() {
        Log.d(TAG, "onStop");
    }

    public void onDestroy() {
        Log.d(TAG, "onDestroy");
    }
}
