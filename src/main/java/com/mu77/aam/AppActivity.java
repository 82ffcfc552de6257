/*
 * Hosts the Cocos2d-x game and wires FMOD audio and the U8 platform SDK into the Android
 * lifecycle. onCreate calls super first, then initializes FMOD, hands the activity to PlatformSDK
 * so JNIHelper can use it, and builds and initializes the U8sdkWrapper. Activity results,
 * onNewIntent and the start-to-destroy callbacks go to that wrapper before the Cocos2dx superclass
 * handles them.
 */
package com.mu77.aam;

import android.content.Intent;
import android.os.Bundle;

import com.mu77.aam.u8.U8sdkWrapper;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.fmod.FMOD;

public class AppActivity extends Cocos2dxActivity {
    static {
        // Runs once when the class loads, so the native FMOD library is loaded before onCreate
        // calls FMOD.init.
        System.loadLibrary("fmod");
    }

    private U8sdkWrapper u8sdk;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        u8sdk.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FMOD.init(this);
        PlatformSDK.init(this);
        u8sdk = new U8sdkWrapper(this);
        u8sdk.Init();
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        return super.onCreateView();
    }
    @Override
    protected void onDestroy() {
        // FMOD is closed and the SDK told to tear down before the superclass destroys the
        // activity.
        FMOD.close();
        u8sdk.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        u8sdk.onPause();

        super.onPause();
    }
    @Override
    protected void onResume() {
        u8sdk.onResume();
        super.onResume();
    }
    @Override
    protected void onStart() {
        u8sdk.onStart();
        super.onStart();
    }
    @Override
    protected void onRestart() {
        u8sdk.onRestart();
        super.onRestart();
    }
    @Override
    protected void onStop() {
        u8sdk.onStop();
        super.onStop();
    }
    @Override
    protected void onNewIntent(Intent intent) {
        u8sdk.onNewIntent(intent);
        super.onNewIntent(intent);
    }

}
