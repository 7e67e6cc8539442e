/*
 * Base of a payment channel. initFeeInfo records the activity and loads the fee file the subclass
 * names, and onInitFinish is what makes isInited true. A purchase ends in onPayFinish, which logs
 * the outcome and hands the filled PayParams to the listener the framework set. The lifecycle
 * hooks do nothing here, so a subclass overrides only those its SDK needs.
 */
package com.lanreLio;

import android.app.Activity;
import android.content.Intent;

import com.libVigame.VigameLog;

public abstract class BasePayAgent {
    private static String TAG = "BasePayAgent";

    /** 框架接收支付结果 */
    public interface PayResultListener {
        void onPayFinish(PayParams payParams);
    }

    protected Activity mActivity;
    protected FeeInfo mFeeInfo;
    /**
     * Only ever set to true, by onInitFinish; nothing here resets it.
     */
    private boolean mInited = false;
    private PayResultListener mPayResultListener;

    public abstract boolean init(Activity activity);

    public abstract void pay(Activity activity, PayParams payParams);

    public abstract String getFeeInfoFileName();

    public abstract int getPayAttribute();

    public abstract int getPayType();

    public boolean isInited() {
        return mInited;
    }

    protected void onInitFinish() {
        mInited = true;
    }

    protected void initFeeInfo(Activity activity) {
        mActivity = activity;
        // FeeInfo.load never returns null, so mFeeInfo is usable even when the file failed to
        // load; its lookups then give null.
        mFeeInfo = FeeInfo.load(activity, getFeeInfoFileName());
    }

    public void setPayResultListener(PayResultListener listener) {
        mPayResultListener = listener;
    }

    protected void onPayFinish(PayParams payParams) {
        VigameLog.i(TAG, "onPayFinish payCode=" + payParams.getPayCode() + " result=" + payParams.getPayResult()
                + " reason=" + payParams.getReason());
        // With no listener set, the result is only logged.
        if (mPayResultListener != null) {
            mPayResultListener.onPayFinish(payParams);
        }
    }

    public void onNewIntent(Intent intent) {
    }

    public void onResume(Activity activity) {
    }

    public void onPause(Activity activity) {
    }

    public void onRestart(Activity activity) {
    }

    public void onStop(Activity activity) {
    }

    public void onDestroy(Activity activity) {
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
