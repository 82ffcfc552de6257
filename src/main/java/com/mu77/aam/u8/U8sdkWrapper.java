/*
 * Connects the U8 platform SDK to the activity. Init registers a listener whose callbacks turn SDK
 * login, logout and pay outcomes into the result codes defined here and pass them to the native
 * callbacks on PlatformSDK. The remaining methods forward each activity lifecycle event to the
 * U8SDK singleton. The SDK is initialized with the activity given to the constructor, and
 * AppActivity calls Init right after construction.
 */
package com.mu77.aam.u8;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.mu77.aam.PlatformSDK;
import com.u8.sdk.U8SDK;
import com.u8.sdk.platform.U8InitListener;
import com.u8.sdk.platform.U8Platform;
import com.u8.sdk.verify.UToken;

public class U8sdkWrapper {
    private Activity mActivity;

    /**
     * Sign-in codes for PlatformSDK.onSignInResult; this class only ever sends SUCCESS and
     * FAILURE.
     */
    public static final int SIGNINCODE_SUCCESS = 1;
    public static final int SIGNINCODE_START = 0;
    public static final int SIGNINCODE_FAILURE = 2;
    public static final int SIGNINCODE_CANCEL = 3;
    public static final int SIGNINCODE_IN_PROGRESS = 4;

    /**
     * Sign-out codes; only SUCCESS is sent, from onLogout.
     */
    public static final int SIGNOUTCODE_SUCCESS = 0;
    public static final int SIGNOUTCODE_CANCEL = 1;

    /**
     * Purchase codes for PlatformSDK.onPayResult; the listener below sends only SUCCESS, ERROR and
     * CANCELED.
     */
    public static final int PURCHASE_NOT_AVAILABLE =          0;
    public static final int PURCHASE_RECV_PRODUCT_LIST =      1;
    public static final int PURCHASE_PRODUCT_LIST_EMPTY =     2;
    public static final int PURCHASE_START =                  3;
    public static final int PURCHASE_SUCCESS =                4;
    public static final int PURCHASE_ERROR =                  5;
    public static final int PURCHASE_CANCELED =               6;
    public static final int PURCHASE_RESTORE =                7;
    public U8sdkWrapper(Activity cocosActivity) {
        mActivity = cocosActivity;
    }

    public void Init(){

        U8Platform.getInstance().init(mActivity, new U8InitListener() {

            @Override
            public void onLogout() {
                Log.d("U8SDK", "onLogout   success");
                PlatformSDK.onSignOutResult(SIGNOUTCODE_SUCCESS);
            }

            @Override
            public void onLoginResult(int ret, UToken token) {
                switch (ret) {
                    case 5: // login failed
                        // Failure carries empty strings for both text arguments.
                        PlatformSDK.onSignInResult(SIGNINCODE_FAILURE, "", "");
                        break;
                    case 4: // login succeeded
                        // A success code whose token fails isSuc reports nothing to the game. On
                        // success, arguments are matched by position: the user ID fills the token
                        // parameter and the token fills verifyURL.
                        if(token.isSuc()) {
                            PlatformSDK.onSignInResult(SIGNINCODE_SUCCESS, token.getUserID(), token.getToken());
                        }
                        break;
                    // Other login codes are ignored.
                    default:
                        break;
                }
            }

            @Override
            public void onPayResult(int ret, String msg) {
                Log.d("U8SDK", "pay result. code:" + ret + ";msg:" + msg);
                // Every code other than 10 and 33 maps to PURCHASE_ERROR, and the message argument
                // is always empty.
                switch (ret) {
                    case 11: // pay failed
                        PlatformSDK.onPayResult(PURCHASE_ERROR, "");
                        break;
                    case 10: // pay succeeded
                        PlatformSDK.onPayResult(PURCHASE_SUCCESS, "");

                        break;
                    case 33: // pay cancelled
                        PlatformSDK.onPayResult(PURCHASE_CANCELED, "");
                        break;
                    case 34:
                        PlatformSDK.onPayResult(PURCHASE_ERROR, "");
                        break;
                    default:
                        PlatformSDK.onPayResult(PURCHASE_ERROR, "");
                        break;
                }
            }

            @Override
            public void onInitResult(int ret, String msg) {
                // The init outcome is only logged and never reaches native code.
                Log.d("U8SDK", "init result.code:" + ret + ";msg:" + msg);
            }

            @Override
            public void onSwitchAccount(UToken token) {
                // Account switches are only logged; no sign-in result is sent.
                if(null != token){
                    Log.d("U8SDK", "onSwitchAccount  ===== >>>>");
                }
            }
        });


    }

    /**
     * Each method below passes its activity callback straight to the U8SDK singleton, and
     * AppActivity calls each one before its superclass handler.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        U8SDK.getInstance().onActivityResult(requestCode, resultCode, intent);
    }

    public void onStart() {
        U8SDK.getInstance().onStart();
    }

    public void onNewIntent(Intent intent) {
        U8SDK.getInstance().onNewIntent(intent);
    }

    public void onPause() {
        U8SDK.getInstance().onPause();
    }

    public void onRestart() {
        U8SDK.getInstance().onRestart();
    }

    public void onResume() {
        U8SDK.getInstance().onResume();
    }

    public void onStop() {
        U8SDK.getInstance().onStop();
    }

    public void onDestroy() {
        U8SDK.getInstance().onDestroy();
    }

}
