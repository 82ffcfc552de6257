/*
 * Turns requests from the game side into U8 platform SDK calls on the Android main thread.
 * Sign-in, sign-out, pay and exit requests become messages posted to a Handler bound to the main
 * looper. That Handler's handleMessage makes the U8Platform calls with the activity given by
 * setContext. setUserInfo fills the one shared UserExtraData with role and server details and
 * submits it, and pay later reads that same object for its role fields, so setUserInfo is expected
 * to run before pay. A single lazily created instance holds all of this state.
 */
package com.mu77.aam;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.u8.sdk.PayParams;
import com.u8.sdk.U8SDK;
import com.u8.sdk.UserExtraData;
import com.u8.sdk.platform.U8ExitListener;
import com.u8.sdk.platform.U8Platform;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class JNIHelper {
    /**
     * Lazily creates the one instance; synchronized so two concurrent first calls cannot each
     * build one.
     */
    public static synchronized JNIHelper getInstance() {
        if (instance == null) {
            instance = new JNIHelper();
        }
        return instance;
    }

    /**
     * Returns false and does nothing when setContext has not been called; otherwise it queues the
     * exit flow and returns true without waiting for it.
     */
    public boolean exit(int plat) {
        boolean result = false;
        if (mActivity != null) {
            sendMessage(MSG_EXIT);
            result = true;
        }

        return result;
    }

    public String getExtrasConfig(String key) {
        // Ignores key and returns the current channel as text; concatenating with "" turns the
        // channel value into a string.
        String channel = "" + U8SDK.getInstance().getCurrChannel();

        if (channel == null) {
            channel = "";
        }
        Log.w(TAG, "getExtrasConfig  ===== channel " + channel);

        return channel;
    }

    public boolean hasAccountPlatform(int plat) {
        return true;
    }

    public boolean hasPayPlatform(int plat) {
        return true;
    }

    /**
     * Posts the raw order JSON to the main-thread handler; unlike sendMessage, this does not check
     * that an activity has been set.
     */
    public void pay(int plat, String orderInfo) {
        Log.w(TAG, "pay orderUrl: " + orderInfo);
        Message msg = new Message();
        msg.what = MSG_PAY;
        msg.obj = orderInfo;
        handler.sendMessage(msg);
    }

    public void setChannelInfo(String key, String value) {
    }

    public void setContext(Activity activity) {
        mActivity = activity;
    }

    /**
     * Only the first '=' of each item splits it, so "k=a=b" gives key "k" and value "a=b"; every
     * item must contain '='. The keys balance, zoneId and isCreate must be present, and balance
     * and zoneId must be integers, or this throws before anything is submitted.
     */
    public void setUserInfo(String userInfo) {
        // userInfo is a "key=value&key=value" list
        Map<String, String> params = new HashMap<String, String>();
        String[] objs = userInfo.split("&");
        for (String item : objs) {
            int index = item.indexOf("=");
            params.put(item.substring(0, index), item.substring(index + 1, item.length()));
        }

        // Enter-game is the default type. It is replaced below only when isCreate equals "true" in
        // any letter case, which also stamps the creation time in seconds.
        extraData.setDataType(UserExtraData.TYPE_ENTER_GAME);
        extraData.setMoneyNum(Integer.valueOf(params.get("balance")));
        extraData.setRoleID(params.get("roleId"));
        extraData.setRoleName(params.get("roleName"));
        // Role level is fixed at "1", which pay later converts back with Integer.valueOf.
        extraData.setRoleLevel("1");
        extraData.setRoleLevelUpTime(0);
        extraData.setServerID(Integer.valueOf(params.get("zoneId")));
        extraData.setServerName(params.get("zoneName"));
        if (params.get("isCreate").equalsIgnoreCase("true")) {
            extraData.setDataType(UserExtraData.TYPE_CREATE_ROLE);
            extraData.setRoleCreateTime(System.currentTimeMillis() / 1000);
        }

        U8Platform.getInstance().submitExtraData(extraData);
    }

    public void signIn(int plat) {
        Log.w(TAG, "signIn accountPlat: " + plat);
        sendMessage(MSG_SIGNIN);
    }

    public void signOut(int plat) {
        Log.w(TAG, "signOut accountPlat: " + plat);
        sendMessage(MSG_SIGNOUT);
    }

    private JNIHelper() {
    }

    /**
     * Drops the message silently when no activity has been set.
     */
    private void sendMessage(int messageId) {
        if (mActivity != null) {
            // send message
            handler.sendEmptyMessage(messageId);
        }

    }

    private static final String ORDERINFO_COUNT = "count";
    private static final String ORDERINFO_EXTRASPARAMS = "extrasParams";
    private static final String ORDERINFO_CALLBACKURL = "callbackUrl";
    private static final String ORDERINFO_GOODSID = "goodsID";

    private static final String ORDERINFO_PRICE = "price";

    private static final String ORDERINFO_GOODSNAME = "goodsName";
    private static final String ORDERINFO_GOODSDESC = "goodsDesc";
    private static final String ORDERINFO_CPORDERID = "cpOrderID";
    private static final String ORDERINFO_QUANTIFIER = "quantifier";

    private static final String ORDERINFO_AMOUNT = "amount";

    private static final int MSG_SIGNIN = 1;
    private static final int MSG_SIGNOUT = 2;
    private static final int MSG_PAY = 3;
    private static final int MSG_EXIT = 4;

    private Activity mActivity;
    private UserExtraData extraData = new UserExtraData();
    /**
     * Bound to the main looper, so the SDK calls below run on the UI thread whatever thread posted
     * the message.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SIGNIN: {
                    Log.w(TAG, "U8Platform.getInstance()  ------->>>>> ");
                    U8Platform.getInstance().login(mActivity);
                    break;
                }
                case MSG_SIGNOUT: {
                    U8Platform.getInstance().logout();
                    break;
                }
                case MSG_PAY: {
                    String orderInfo = msg.obj.toString();
                    PayParams pay = new PayParams();
                    // A missing key or bad JSON is caught and logged, which leaves the remaining
                    // order fields unset. The role fields are still filled and pay is still
                    // called.
                    try {
                        JSONObject obj = new JSONObject(orderInfo);
                        pay.setBuyNum(obj.getInt(ORDERINFO_COUNT));
                        pay.setExtension(obj.getString(ORDERINFO_EXTRASPARAMS));

                        pay.setPrice(obj.getInt(ORDERINFO_PRICE));

                        pay.setProductId("" + obj.getInt(ORDERINFO_GOODSID));
                        pay.setProductName(obj.getString(ORDERINFO_GOODSNAME));
                        pay.setProductDesc(obj.getString(ORDERINFO_GOODSDESC));

                        Log.w(TAG, "U8Platform.getInstance()  ------- ORDERINFO_CALLBACKURL" + obj.getString(ORDERINFO_CALLBACKURL));
                        pay.setPayNotifyUrl(obj.getString(ORDERINFO_CALLBACKURL));
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.w(TAG, "U8Platform.getInstance()  -------MSG_PAY  Exception>>>>> ");

                    }
                    // Role and server details come from the last setUserInfo call, not from the
                    // order, and the server ID is turned into a string.
                    pay.setCoinNum(extraData.getMoneyNum());
                    pay.setRoleId(extraData.getRoleID());
                    pay.setRoleLevel(Integer.valueOf(extraData.getRoleLevel()));
                    pay.setRoleName(extraData.getRoleName());
                    pay.setServerId("" + extraData.getServerID());
                    pay.setServerName(extraData.getServerName());
                    pay.setVip("0");

                    U8Platform.getInstance().pay(mActivity, pay);
                    break;
                }
                case MSG_EXIT: {
                    // The confirmation dialog appears only when the SDK calls onGameExit. The
                    // positive button just closes it; only the neutral button reports the exit to
                    // native code through PlatformSDK.onExitResult.
                    U8Platform.getInstance().exitSDK(new U8ExitListener() {
                        @Override
                        public void onGameExit() {
                            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                            builder.setTitle("退出确认");
                            builder.setMessage("现在还早，要不要再玩一会？");
                            builder.setCancelable(true);
                            builder.setPositiveButton("好吧", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                            builder.setNeutralButton("一会再玩", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    PlatformSDK.onExitResult();
                                }
                            });

                            // 显示
                            builder.show();
                        }
                    });
                    break;
                }
            }
        }
    };

    private static JNIHelper instance;

    private static final String TAG = JNIHelper.class.getSimpleName();
}
