/*
 * Checks the YSDK agent against the recording YSDKApi under Robolectric. Each test starts logged
 * out with a fresh agent whose results collect in finished. A test either drives the agent or
 * replays YSDK callbacks through the listeners the agent registered, then compares the ordered
 * YSDKApi.calls list. The tests cover init and login flags, the real-name mark, anti-addiction
 * dialogs and the popup, purchase requests and result mapping, screen capture, lifecycle
 * forwarding and crash extras. YSDKApi's state is static, so setUp resets the listener and login
 * record, and tests clear calls before the step they check.
 */
package com.lanreLio.PayAgents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;

import com.lanreLio.PayParams;
import com.libVigame.VigameLoader;
import com.tencent.ysdk.R;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.AntiAddiction.model.AntiAddictRet;
import com.tencent.ysdk.module.pay.PayItem;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.UserRelationRet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class YSDKAgentTest {
    private Activity activity;
    private YSDKAgent agent;
    /**
     * Every PayParams the agent hands to its result listener, in order; JUnit builds a new
     * instance per test, so each test starts with an empty list.
     */
    private final List<PayParams> finished = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        VigameLoader.mActivity = activity;
        // This device id later appears at the end of the purchase ids checked in
        // payBuysTheItemAndHandsThePaidResultOn.
        shadowOf(activity.getSystemService(TelephonyManager.class)).setDeviceId("860000000000001");
        // Dropping the last test's listener before logout means earlier agents get no callbacks,
        // and logout clears the static login record.
        YSDKApi.setUserListener(null);
        YSDKApi.logout();
        agent = new YSDKAgent();
        agent.setPayResultListener(finished::add);
    }

    /**
     * Leaves only the calls made after init in YSDKApi.calls, so each assertion sees just the step
     * under test.
     */
    private void initAndClearCalls() {
        agent.init(activity);
        YSDKApi.calls.clear();
    }

    @Test
    public void initStartsYsdkAndLogsInAsGuestOnce() {
        YSDKApi.calls.clear();
        assertTrue(agent.init(activity));
        assertTrue(agent.isInited());
        // Being logged out, init logs in as guest. The login notifies the agent at once with flag
        // 0, and the agent's check of the new record leads to setAntiAddictGameStart, all before
        // init returns.
        assertEquals(Arrays.asList("onCreate", "login Guest", "setAntiAddictGameStart"), YSDKApi.calls);
        assertNotNull(YSDKApi.userListener);
        assertNotNull(YSDKApi.antiAddictListener);
        assertNotNull(YSDKApi.screenCapturer);
        assertEquals(114, agent.getPayType());
        assertEquals(3, agent.getPayAttribute());

        YSDKApi.calls.clear();
        // A second init must make no YSDK calls at all.
        agent.init(activity);
        assertTrue(YSDKApi.calls.isEmpty());
    }

    @Test
    public void initRestoresTheLoginRecord() {
        // The listener is still null from setUp, so this login notifies nobody and only leaves a
        // record.
        YSDKApi.login(ePlatform.Guest);
        YSDKApi.calls.clear();
        agent.init(activity);
        // With a record present, init starts YSDK but neither logs in nor starts anti-addiction
        // timing.
        assertEquals(Collections.singletonList("onCreate"), YSDKApi.calls);
    }

    private static UserLoginRet loginRet(int flag) {
        UserLoginRet ret = new UserLoginRet();
        ret.flag = flag;
        return ret;
    }

    @Test
    public void loginFlagZeroChecksTheRecord() {
        initAndClearCalls();
        // Flag 0 with a login record in place: the agent only starts anti-addiction timing.
        YSDKApi.userListener.OnLoginNotify(loginRet(0));
        assertEquals(Collections.singletonList("setAntiAddictGameStart"), YSDKApi.calls);

        YSDKApi.logout();
        YSDKApi.calls.clear();
        // Flag 0 but no record: getLoginRecord reports ret 1 and flag 3100, so the agent logs out
        // and then logs in as guest. The nested flag-0 notify then finds the new record.
        YSDKApi.userListener.OnLoginNotify(loginRet(0));
        assertEquals(Arrays.asList("logout", "login Guest", "setAntiAddictGameStart"), YSDKApi.calls);
    }

    @Test
    public void otherLoginFlagsLogOutAndSomeLogInAgain() {
        initAndClearCalls();
        // Flag 1001 ends in a logout with no new login, so the record stays empty and
        // getLoginRecord reports ret 1.
        YSDKApi.userListener.OnLoginNotify(loginRet(1001));
        assertEquals(Collections.singletonList("logout"), YSDKApi.calls);
        UserLoginRet record = new UserLoginRet();
        YSDKApi.getLoginRecord(record);
        assertFalse(record.ret == 0);

        // Flag 3100, and a flag the agent has no case for, such as 9999, both log out and then log
        // in again as guest.
        for (int flag : new int[]{3100, 9999}) {
            YSDKApi.calls.clear();
            YSDKApi.userListener.OnLoginNotify(loginRet(flag));
            assertEquals(Arrays.asList("logout", "login Guest", "setAntiAddictGameStart"), YSDKApi.calls);
        }
    }

    @Test
    public void relationWithPersonsMarksRealName() {
        agent.init(activity);
        // The agent keeps the real-name mark under realName in the YSDKReal preferences.
        SharedPreferences sp = activity.getSharedPreferences("YSDKReal", Context.MODE_PRIVATE);
        UserRelationRet relation = new UserRelationRet();
        YSDKApi.userListener.OnRelationNotify(relation);
        relation.persons = new ArrayList<>();
        // Neither a null nor an empty persons list sets the mark.
        YSDKApi.userListener.OnRelationNotify(relation);
        assertFalse(sp.contains("realName"));

        // One person of any kind is enough to set it to true.
        relation.persons.add(new Object());
        YSDKApi.userListener.OnRelationNotify(relation);
        assertTrue(sp.getBoolean("realName", false));
    }

    private static AntiAddictRet instruction(int ret, int type) {
        AntiAddictRet instruction = new AntiAddictRet();
        instruction.ret = ret;
        instruction.type = type;
        // Fixed texts, so the assertions can compare the title, the message and the loaded url.
        instruction.title = "健康游戏提示";
        instruction.content = "今日游戏时间已到";
        instruction.url = "https://localhost/antiaddict";
        return instruction;
    }

    private static void closeDialog(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the dismissal run before the caller checks isShowing or
        // sends the next instruction.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void dialogInstructionShowsOneAtATime() {
        initAndClearCalls();
        YSDKApi.antiAddictListener.onLoginLimitNotify(instruction(1, 1));
        // A nonzero ret shows no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        YSDKApi.antiAddictListener.onTimeLimitNotify(instruction(0, 2));
        // Type 2 shows an AlertDialog with the instruction's title and content and one positive
        // button.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("健康游戏提示", shadowOf(dialog).getTitle().toString());
        assertEquals("今日游戏时间已到", shadowOf(dialog).getMessage().toString());
        assertEquals("知道了", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        // While a dialog shows, a further instruction is dropped: the same dialog stays, and only
        // the first instruction was reported.
        YSDKApi.antiAddictListener.onLoginLimitNotify(instruction(0, 1));
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(Collections.singletonList("reportAntiAddictExecute 2"), YSDKApi.calls);

        closeDialog(dialog);
        assertFalse(dialog.isShowing());
        // Once the dialog is closed, the next instruction opens a new one.
        YSDKApi.antiAddictListener.onLoginLimitNotify(instruction(0, 1));
        assertNotSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        // Closed so that no dialog is left showing when the test ends.
        closeDialog(ShadowAlertDialog.getLatestAlertDialog());
    }

    private static View popup() {
        // Finds the window holding the popup's WebView among all attached window views; gives null
        // once that window is removed.
        for (View view : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (view.findViewById(R.id.pop_window_webview) != null) {
                return view;
            }
        }
        return null;
    }

    @Test
    public void webInstructionOpensThePopupUntilClosed() {
        initAndClearCalls();
        // Type 3 opens a popup window instead of a dialog, loads the instruction's url in its
        // WebView and is reported like the dialog types.
        YSDKApi.antiAddictListener.onTimeLimitNotify(instruction(0, 3));
        View popup = popup();
        WebView webView = popup.findViewById(R.id.pop_window_webview);
        assertEquals("https://localhost/antiaddict", shadowOf(webView).getLastLoadedUrl());
        assertEquals(Collections.singletonList("reportAntiAddictExecute 3"), YSDKApi.calls);

        // The close button removes the popup's window once the main looper runs.
        popup.findViewById(R.id.pop_window_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(popup());
        // A later instruction then shows a dialog, so the closed popup no longer blocks new ones;
        // closeDialog would throw on null if none had appeared.
        YSDKApi.antiAddictListener.onLoginLimitNotify(instruction(0, 1));
        closeDialog(ShadowAlertDialog.getLatestAlertDialog());
    }

    private static PayRet payRet(int ret, int flag, int payState) {
        PayRet payRet = new PayRet();
        payRet.ret = ret;
        payRet.flag = flag;
        payRet.payState = payState;
        return payRet;
    }

    @Test
    public void payBuysTheItemAndHandsThePaidResultOn() {
        initAndClearCalls();
        // Queues a successful answer, with ret 0, flag 0 and payState 0, for the next buyGoods.
        YSDKApi.setNextPayRet(payRet(0, 0, 0));
        PayParams params = new PayParams("item_gold_100", 600, "100 金币&");
        agent.pay(activity, params);
        // not yet real-name verified: login is asked for again
        assertEquals(Arrays.asList("login Guest", "setAntiAddictGameStart", "buyGoods item_gold_100"), YSDKApi.calls);

        // In the PayItem the agent built, id is the pay code. Name and desc are the description
        // URL-encoded as UTF-8 form data, so the space becomes + and & becomes %26. The price of
        // 600 becomes 60, a tenth, and num is 1.
        PayItem item = YSDKApi.payItem;
        assertEquals("item_gold_100", item.id);
        assertEquals("100+%E9%87%91%E5%B8%81%26", item.name);
        assertEquals("100+%E9%87%91%E5%B8%81%26", item.desc);
        assertEquals(60, item.price);
        assertEquals(1, item.num);
        assertEquals("game_midas_key", YSDKApi.midasKey);
        // Both ids end in the device id set in setUp.
        assertEquals("game_prjid_860000000000001", YSDKApi.payId);
        assertEquals("game_prjid_860000000000001", YSDKApi.warnId);
        assertTrue(YSDKApi.icon.length > 0);
        // PayParams does not override equals, so this checks that the agent filled in and handed
        // on the very object passed to pay.
        assertEquals(Collections.singletonList(params), finished);
        assertEquals(0, params.getPayResult());
        assertEquals("支付成功", params.getReason());

        UserRelationRet relation = new UserRelationRet();
        relation.persons = Collections.singletonList(new Object());
        // A relation with one person sets the real-name mark, after which pay goes straight to
        // buyGoods without logging in.
        YSDKApi.userListener.OnRelationNotify(relation);
        YSDKApi.calls.clear();
        agent.pay(activity, new PayParams("item_vip", 3000, "VIP"));
        assertEquals(Collections.singletonList("buyGoods item_vip"), YSDKApi.calls);
    }

    @Test
    public void payAnswersMapToFailedOrCancelled() {
        agent.init(activity);
        // Each row is one queued answer and the result it must give. With ret 1, flags 4001 and
        // 3100 mean cancelled (2) and other flags mean failed (1). With ret 0, payState 1 means
        // cancelled and payState 2 or -1 means failed.
        int[][] answers = {// ret, flag, payState, result
                {1, 4001, 0, 2}, {1, 3100, 0, 2}, {1, 4002, 0, 1}, {1, 9999, 0, 1},
                {0, 0, 1, 2}, {0, 0, 2, 1}, {0, 0, -1, 1}};
        for (int[] answer : answers) {
            YSDKApi.setNextPayRet(payRet(answer[0], answer[1], answer[2]));
            PayParams params = new PayParams("item", 100, "item");
            agent.pay(activity, params);
            String which = Arrays.toString(answer);
            assertEquals(which, answer[3], params.getPayResult());
            assertEquals(which, answer[3] == 2 ? "支付取消" : "支付失败", params.getReason());
        }
        // Each pay reports exactly once, so no answer is dropped or doubled.
        assertEquals(answers.length, finished.size());
    }

    @Test
    public void billingAnswersUnpaidByDefault() {
        agent.init(activity);
        PayParams params = new PayParams("item", 100, "item");
        // No answer is queued, so YSDKApi's default of ret 1 and flag 4002 reaches the agent and
        // maps to failed.
        agent.pay(activity, params);
        assertEquals(1, params.getPayResult());
    }

    @Test
    public void screenCaptureIsTheWindowWithoutTheStatusBar() {
        agent.init(activity);
        // The capturer the agent registered gives a bitmap at full screen width and at the screen
        // height minus the top of the visible display frame.
        Bitmap bitmap = YSDKApi.screenCapturer.caputureImage();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        assertEquals(metrics.widthPixels, bitmap.getWidth());
        assertEquals(metrics.heightPixels - frame.top, bitmap.getHeight());
    }

    @Test
    public void lifecycleIsPassedOnToYsdk() {
        initAndClearCalls();
        agent.onNewIntent(new Intent());
        agent.onResume(activity);
        agent.onPause(activity);
        agent.onRestart(activity);
        agent.onStop(activity);
        // RESULT_OK is -1, which is why "onActivityResult 7 -1" is expected below.
        agent.onActivityResult(activity, 7, Activity.RESULT_OK, null);
        agent.onDestroy(activity);
        // Each hook forwards to the YSDKApi call of the same name in the same order, and onDestroy
        // also ends anti-addiction timing after YSDK's onDestroy.
        assertEquals(Arrays.asList("handleIntent", "onResume", "onPause", "onRestart", "onStop",
                "onActivityResult 7 -1", "onDestroy", "setAntiAddictGameEnd"), YSDKApi.calls);
    }

    @Test
    public void crashReportsGetNoExtras() {
        agent.init(activity);
        // The crash listener adds no extras: an empty byte array and a null message.
        assertEquals(0, YSDKApi.buglyListener.OnCrashExtDataNotify().length);
        assertNull(YSDKApi.buglyListener.OnCrashExtMessageNotify());
    }
}
