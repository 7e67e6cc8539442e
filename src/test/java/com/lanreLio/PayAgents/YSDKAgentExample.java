/*
 * Runs the YSDK agent once from start to end on a Robolectric activity and prints what happens
 * instead of asserting anything. The run covers init, the login record, two purchases and three
 * lifecycle calls, and it ends with the list of calls YSDKApi recorded.
 */
package com.lanreLio.PayAgents;

import android.app.Activity;

import com.lanreLio.PayParams;
import com.libVigame.VigameLoader;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.module.user.UserLoginRet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The start: does the game framework's part (Robolectric is the Android host).
 * Run with: mvn test -Dtest=YSDKAgentExample
 */
@RunWith(RobolectricTestRunner.class)
public class YSDKAgentExample {
    @Test
    public void run() {
        ActivityController<Activity> game = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = game.get();
        // Set before init, so code that reads VigameLoader.mActivity, such as Utils, finds this
        // activity.
        VigameLoader.mActivity = activity;

        YSDKAgent agent = new YSDKAgent();
        agent.setPayResultListener(payParams -> System.out.println("pay " + payParams.getPayCode()
                + ": result " + payParams.getPayResult() + " (" + payParams.getReason() + ")"));
        agent.init(activity);
        UserLoginRet record = new UserLoginRet();
        // Reads the record straight from YSDKApi after init has run.
        YSDKApi.getLoginRecord(record);
        System.out.println("inited: " + agent.isInited() + ", login record: " + record);

        // No answer is queued, so YSDKApi answers each purchase as failed, and the listener prints
        // result 1 for both.
        agent.pay(activity, new PayParams("item_gold_100", 600, "100 金币"));
        agent.pay(activity, new PayParams("item_vip", 3000, "VIP 月卡"));

        agent.onPause(activity);
        agent.onResume(activity);
        agent.onDestroy(activity);
        System.out.println("passed on to YSDK: " + YSDKApi.calls);
    }
}
