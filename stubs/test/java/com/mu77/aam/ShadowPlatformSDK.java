// Stand-in for the game's native code behind PlatformSDK's native methods (not rebuilt): a
// Robolectric shadow that prints each callback with its arguments and keeps it for the tests, which clear it.
package com.mu77.aam;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

@Implements(PlatformSDK.class)
public class ShadowPlatformSDK {
    public static final List<String> calls = new ArrayList<>();

    private static void receive(String call) {
        System.out.println("native " + call);
        calls.add(call);
    }

    @Implementation
    protected static void onSignInResult(int resultCode, String token, String verifyURL) {
        receive("onSignInResult(" + resultCode + ", " + token + ", " + verifyURL + ")");
    }

    @Implementation
    protected static void onSignOutResult(int resultCode) {
        receive("onSignOutResult(" + resultCode + ")");
    }

    @Implementation
    protected static void onExitResult() {
        receive("onExitResult()");
    }

    @Implementation
    protected static void onPayResult(int resultCode, String message) {
        receive("onPayResult(" + resultCode + ", " + message + ")");
    }
}
