// Stand-in for the U8 channel SDK's exit listener type (the SDK is not rebuilt); the game
// implements it.
package com.u8.sdk.platform;

public interface U8ExitListener {
    void onGameExit();
}
