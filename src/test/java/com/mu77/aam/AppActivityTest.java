package com.mu77.aam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * Gathers the messages ShadowLog recorded under one tag, in the order they were logged.
     * Robolectric resets ShadowLog between tests, so only the current test's lines appear.
     */
    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void launchShowsEngineViewAndInitsSdk() {
        AppActivity activity = Robolectric.setupActivity(AppActivity.class);

        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        // Channel 1 is the value U8Platform.init reads from the U8_Channel meta-data.
        assertTrue(logs("FMOD-stand-in").contains("init for com.mu77.aam.shouyou"));
        assertTrue(logs("U8-stand-in").contains("init, channel 1"));
        assertTrue(logs("U8SDK").contains("init result.code:1;msg:stand-in ready on channel 1"));
        // Any key is expected to give "1", the same value as the channel number.
        assertEquals("1", PlatformSDK.getExtrasConfig("anything"));
        assertTrue(PlatformSDK.hasAccountPlatform(0) && PlatformSDK.hasPayPlatform(0));
    }

    @Test
    public void lifecycleReachesU8Sdk() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        // Restarting runs onRestart and then onStart again, as Android does, and the new intent is
        // logged through Intent.toString().
        controller.pause().stop().restart().resume().newIntent(new Intent("again"));
        controller.get().onActivityResult(7, 0, null);
        controller.pause().stop().destroy();

        assertEquals(List.of("init, channel 1", "onStart", "onResume", "onPause", "onStop", "onRestart",
                "onStart", "onResume", "onNewIntent Intent { act=again }", "onActivityResult 7 0",
                "onPause", "onStop", "onDestroy"), logs("U8-stand-in"));
        // Destroying the activity is expected to close FMOD.
        assertTrue(logs("FMOD-stand-in").contains("close"));
    }
}
