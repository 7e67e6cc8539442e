/* Stand-in for Tencent YSDK (not served by any registry here): written from YSDKAgent's calls.
 * It keeps the login record and what the agent hands it, so that tests can play the service's side;
 * billing answers unpaid unless a test's own call sets the next answer. */
package com.tencent.ysdk.api;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.AntiAddiction.listener.AntiAddictListener;
import com.tencent.ysdk.module.AntiAddiction.listener.AntiRegisterWindowCloseListener;
import com.tencent.ysdk.module.AntiAddiction.model.AntiAddictRet;
import com.tencent.ysdk.module.bugly.BuglyListener;
import com.tencent.ysdk.module.pay.PayItem;
import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.share.impl.IScreenImageCapturer;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;

import java.util.ArrayList;
import java.util.List;

public class YSDKApi {
    private static String TAG = "YSDKApi";

    public static UserListener userListener;
    public static BuglyListener buglyListener;
    public static AntiAddictListener antiAddictListener;
    public static IScreenImageCapturer screenCapturer;
    public static AntiRegisterWindowCloseListener antiRegisterWindowCloseListener;
    public static boolean antiAddictLogEnable;
    /** the names of the calls the agent made, in order */
    public static final List<String> calls = new ArrayList<>();

    /** what the last buyGoods was given */
    public static PayItem payItem;
    public static String midasKey;
    public static byte[] icon;
    public static String warnId;
    public static String payId;

    private static UserLoginRet loginRecord;// null: not logged in
    private static PayRet nextPayRet;

    private static void record(String call) {
        calls.add(call);
        Log.i(TAG, call);
    }

    public static void setUserListener(UserListener listener) {
        userListener = listener;
    }

    public static void setBuglyListener(BuglyListener listener) {
        buglyListener = listener;
    }

    public static void setAntiAddictListener(AntiAddictListener listener) {
        antiAddictListener = listener;
    }

    public static void setScreenCapturer(IScreenImageCapturer capturer) {
        screenCapturer = capturer;
    }

    public static void setAntiRegisterWindowCloseListener(AntiRegisterWindowCloseListener listener) {
        antiRegisterWindowCloseListener = listener;
    }

    public static void setAntiAddictLogEnable(boolean enable) {
        antiAddictLogEnable = enable;
    }

    public static void login(ePlatform platform) {
        record("login " + platform);
        loginRecord = new UserLoginRet();
        loginRecord.platform = platform.ordinal();
        UserLoginRet notify = new UserLoginRet();
        getLoginRecord(notify);
        if (userListener != null) {
            userListener.OnLoginNotify(notify);
        }
    }

    public static void logout() {
        record("logout");
        loginRecord = null;
    }

    public static void getLoginRecord(UserLoginRet ret) {
        if (loginRecord == null) {
            ret.ret = 1;
            ret.flag = 3100;
            ret.platform = 0;
        } else {
            ret.ret = loginRecord.ret;
            ret.flag = loginRecord.flag;
            ret.platform = loginRecord.platform;
        }
    }

    /** a test's own call: the answer to the next buyGoods */
    public static void setNextPayRet(PayRet payRet) {
        nextPayRet = payRet;
    }

    /**
     * Answers at once on the caller's thread, from the queued answer or else a failed one, and
     * shows no payment screen. YSDK's own buyGoods opens its payment flow, whose result arrives
     * later through the PayListener.
     */
    public static void buyGoods(boolean changeable, String zoneId, PayItem item, String key, byte[] appIcon,
                                String warn, String pay, PayListener listener) {
        record("buyGoods " + item.id);
        payItem = item;
        midasKey = key;
        icon = appIcon;
        warnId = warn;
        payId = pay;
        PayRet answer = nextPayRet;
        nextPayRet = null;
        if (answer == null) {
            // unpaid: the payment failed
            answer = new PayRet();
            answer.ret = 1;
            answer.flag = 4002;
            answer.payState = -1;
        }
        listener.OnPayNotify(answer);
    }

    public static void setAntiAddictGameStart() {
        record("setAntiAddictGameStart");
    }

    public static void setAntiAddictGameEnd() {
        record("setAntiAddictGameEnd");
    }

    public static void reportAntiAddictExecute(AntiAddictRet ret, long time) {
        record("reportAntiAddictExecute " + ret.type);
    }

    /**
     * Like the other lifecycle and anti-addiction methods here, this only records the call,
     * whereas YSDK's own onCreate starts the SDK for the activity.
     */
    public static void onCreate(Activity activity) {
        record("onCreate");
    }

    public static void onResume(Activity activity) {
        record("onResume");
    }

    public static void onPause(Activity activity) {
        record("onPause");
    }

    public static void onRestart(Activity activity) {
        record("onRestart");
    }

    public static void onStop(Activity activity) {
        record("onStop");
    }

    public static void onDestroy(Activity activity) {
        record("onDestroy");
    }

    public static void handleIntent(Intent intent) {
        record("handleIntent");
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        record("onActivityResult " + requestCode + " " + resultCode);
    }
}
