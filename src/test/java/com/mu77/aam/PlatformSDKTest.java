package com.mu77.aam;

import static com.mu77.aam.AppActivityTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.u8.sdk.UserExtraData;
import com.u8.sdk.platform.U8InitListener;
import com.u8.sdk.platform.U8Platform;
import com.u8.sdk.verify.UToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlatformSDKTest {
    private static final String ROLE = "balance=50&roleId=r1&roleName=a&zoneId=3&zoneName=s3&isCreate=";
    private static final String ORDER = "{\"count\":2,\"extrasParams\":\"x\",\"price\":600,\"goodsID\":7,"
            + "\"goodsName\":\"gem\",\"goodsDesc\":\"60 gems\",\"callbackUrl\":\"http://localhost/cb\"}";

    @Before
    public void launch() {
        Robolectric.setupActivity(AppActivity.class);
        // calls is a static list with no resetter, so it keeps entries across tests and must be
        // emptied after each launch.
        ShadowPlatformSDK.calls.clear();
    }

    private static List<String> natives() {
        // Runs every task queued on the main looper so that posted callbacks reach the shadow
        // first. Calling natives() again with an empty queue changes nothing.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowPlatformSDK.calls;
    }

    private static String lastStandInLog() {
        List<String> messages = logs("U8-stand-in");
        // This throws if nothing was logged, but the launch in @Before always leaves at least
        // U8Platform's init line.
        return messages.get(messages.size() - 1);
    }

    @Test
    public void signInReportsGuestUserAndToken() {
        PlatformSDK.signIn(1);
        assertEquals(1, natives().size());
        // The guest id arrives in the token slot and the UUID in the verifyURL slot. The id is
        // guest plus 100000 + nextInt(900000), which always gives six digits from 100000 to
        // 999999.
        assertTrue(natives().get(0).matches("onSignInResult\\(1, guest\\d{6}, [0-9a-f-]{36}\\)"));
    }

    @Test
    public void signOutEndsSession() {
        PlatformSDK.signIn(1);
        PlatformSDK.signOut(1);
        assertEquals("onSignOutResult(0)", natives().get(natives().size() - 1));
        // U8Platform logs the id of the session that signIn created before it drops it.
        assertTrue(lastStandInLog().startsWith("logout: guest"));
        assertEquals("onLogout   success", logs("U8SDK").get(logs("U8SDK").size() - 1));
    }

    @Test
    public void setUserInfoSubmitsEnterGameOrCreateRole() {
        PlatformSDK.setUserInfo(ROLE + "false");
        // With isCreate=false the type is TYPE_ENTER_GAME (3), and the level is 1 with no level-up
        // time, although ROLE carries no level.
        assertEquals("submitExtraData: type " + UserExtraData.TYPE_ENTER_GAME
                + "; role r1 a level 1 (up 0, created 0); server 3 s3; balance 50", lastStandInLog());

        // the app's clock is Robolectric's, which starts at 100 ms
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5000));
        // Upper-case TRUE must still count as create. The clock reads 100 ms + 5,000,000 ms =
        // 5,000,100 ms, and whole seconds give created 5000.
        PlatformSDK.setUserInfo(ROLE + "TRUE");
        assertEquals("submitExtraData: type " + UserExtraData.TYPE_CREATE_ROLE
                + "; role r1 a level 1 (up 0, created 5000); server 3 s3; balance 50", lastStandInLog());
    }

    @Test
    public void payCarriesOrderAndRoleAndIsAnsweredUnpaid() {
        PlatformSDK.setUserInfo(ROLE + "false");
        PlatformSDK.pay(1, ORDER);
        assertEquals(List.of("onPayResult(5, )"), natives());
        assertEquals("pay: product 7 gem (60 gems) price 600 count 2 extension x notify http://localhost/cb"
                + "; role r1 a level 1 balance 50 vip 0; server 3 s3; unpaid, the stand-in takes no payment",
                lastStandInLog());
    }

    @Test
    public void payWithMissingKeyStillSendsRole() {
        PlatformSDK.setUserInfo(ROLE + "false");
        // The JSON lacks most keys, so reading the order is expected to fail and be logged under
        // JNIHelper. The call must still reach U8Platform with the role filled in.
        PlatformSDK.pay(1, "{\"count\":1}");
        assertEquals(List.of("onPayResult(5, )"), natives());
        assertTrue(logs("JNIHelper").contains("U8Platform.getInstance()  -------MSG_PAY  Exception>>>>> "));
        assertTrue(lastStandInLog().endsWith("role r1 a level 1 balance 50 vip 0; server 3 s3; unpaid, the stand-in takes no payment"));
    }

    @Test
    public void exitShowsDialogWhoseNeutralButtonReportsExit() {
        assertTrue(PlatformSDK.showExit(1));
        natives();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Only the neutral button is expected to report an exit, so the positive button must send
        // no callback.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(List.of(), natives());
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        assertEquals(List.of("onExitResult()"), natives());
    }

    @Test
    public void loginCodesMapToSignInResults() throws Exception {
        U8InitListener listener = standInListener();
        listener.onLoginResult(4, new UToken(false, "u", "t"));
        listener.onLoginResult(6, new UToken(true, "u", "t"));
        // Login code 4 with a failed token and code 6 are both expected to send nothing to native
        // code.
        assertEquals(List.of(), natives());
        listener.onLoginResult(5, null);
        // Code 5 with a null token is expected to give result 2 with an empty token and an empty
        // URL.
        assertEquals(List.of("onSignInResult(2, , )"), natives());
    }

    @Test
    public void payCodesMapToPurchaseResults() throws Exception {
        U8InitListener listener = standInListener();
        for (int code : new int[] {10, 33, 11, 34, 99}) {
            listener.onPayResult(code, "m");
        }
        // The expected mapping is 10 to 4 and 33 to 6. Codes 11 and 34 and an unknown code such as
        // 99 all give 5.
        assertEquals(List.of("onPayResult(4, )", "onPayResult(6, )", "onPayResult(5, )", "onPayResult(5, )",
                "onPayResult(5, )"), natives());
    }

    @Test
    public void nothingIsQueuedWithoutActivity() {
        // Passing null is expected to drop the activity. After that, sign-in posts nothing and
        // showExit returns false without a dialog.
        PlatformSDK.init(null);
        PlatformSDK.signIn(1);
        assertFalse(PlatformSDK.showExit(1));
        assertEquals(List.of(), natives());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    private static U8InitListener standInListener() throws Exception {
        Field field = U8Platform.class.getDeclaredField("listener");
        field.setAccessible(true);
        return (U8InitListener) field.get(U8Platform.getInstance());
    }
}
