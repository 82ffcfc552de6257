// Stand-in for the U8 channel SDK's listener type (the SDK is not rebuilt); the game implements it.
package com.u8.sdk.platform;

import com.u8.sdk.verify.UToken;

public interface U8InitListener {
    void onInitResult(int ret, String msg);
    void onLoginResult(int ret, UToken token);
    void onSwitchAccount(UToken token);
    void onLogout();
    void onPayResult(int ret, String msg);
}
