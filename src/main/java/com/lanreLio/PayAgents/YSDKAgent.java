/*
 * Connects the game's payment layer to YSDKApi. init registers the login, crash, anti-addiction,
 * screenshot and registration-window listeners, restores a stored login or starts a guest login,
 * reads midasKey from the fee info, and then calls onInitFinish. pay builds a PayItem from
 * PayParams and turns the asynchronous PayRet into a result code (0 success, 1 failure, 2 cancel)
 * passed to onPayFinish. Activity lifecycle events are forwarded to YSDKApi. Two static flags are
 * shared by every instance: loginSuccess decides whether game end is reported on destroy, and
 * mAntiAddictExecuteState keeps at most one anti-addiction prompt on screen.
 */
package com.lanreLio.PayAgents;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.PopupWindow;

import com.google.extra.platform.Utils;
import com.lanreLio.BasePayAgent;
import com.lanreLio.PayParams;
import com.libVigame.VigameLoader;
import com.libVigame.VigameLog;
import com.tencent.ysdk.R;
import com.tencent.ysdk.api.YSDKApi;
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
import com.tencent.ysdk.module.user.UserRelationRet;
import com.tencent.ysdk.module.user.WakeupRet;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

/**
 * The constants at the top are handed back by getPayType, getPayAttribute and getFeeInfoFileName
 * at the end of the class.
 */
public class YSDKAgent extends BasePayAgent {
    private static String TAG = "YSDKAgent";

    private final static int PAYTYPE = 114;
    private final static int PAYATTR = 3;
    private final static String PAYFILE = "feedata_ysdk.xml";
    /**
     * Set to true when init restores a stored login or when the login callback confirms a valid
     * record. No shown code resets it to false, so once set it stays true for the process and
     * onDestroy will report game end.
     */
    private static boolean loginSuccess = false;// 是否登录成功

    /**
     * Stays null until init reads it from the fee info file, and is passed unchanged to every
     * buyGoods call.
     */
    private String midasKey;

    @Override
    public boolean init(final Activity activity) {
        // The guard keeps a second init call from registering the listeners again. The method
        // returns true whether or not any work was done.
        if (isInited() == false) {
            // Must run before the mFeeInfo lookup for midasKey further down, which depends on the
            // loaded fee info.
            initFeeInfo(activity);
            YSDKApi.onCreate(activity);
            YSDKApi.setUserListener(new UserListener() {
                @Override
                public void OnLoginNotify(UserLoginRet userLoginRet) {
                    VigameLog.e(TAG, "UserLoginRet:" + userLoginRet.toString());
                    // Flag 0 is the success path. Every other handled flag logs out first. Flags
                    // 3100, 3104, 3105 and any unlisted value then start a new guest login at
                    // once. The QQ, WeChat and real-name codes only log a message, so the user
                    // stays logged out until something else, such as pay, calls login.
                    switch (userLoginRet.flag) {
                        case 0:
                            // 登录成功，校验本地登录记录
                        {
                            // The success flag is checked again against the stored login record.
                            // If the record's ret is nonzero the session is dropped and a fresh
                            // guest login begins, which calls back into this listener.
                            UserLoginRet loginRet = new UserLoginRet();
                            YSDKApi.getLoginRecord(loginRet);
                            if (loginRet.ret != 0) {
                                YSDKApi.logout();
                                YSDKApi.login(ePlatform.Guest);
                            } else {
                                loginSuccess = true;
                                // The anti-addiction game-start report is skipped only when the
                                // record's login type is 2.
                                if (loginRet.getLoginType() != 2) {
                                    // 防沉迷
                                    YSDKApi.setAntiAddictGameStart();
                                }
                            }
                        }
                        break;
                        case 1001:
                            // 处理QQ用户取消授权
                            YSDKApi.logout();
                            VigameLog.i(TAG, "用户取消QQ授权，请重试");
                            break;
                        case 1002:
                            // 处理QQ登录失败
                            YSDKApi.logout();
                            VigameLog.i(TAG, "QQ登录失败，请重试");
                            break;
                        case 1003:
                            // 处理QQ登录异常
                            YSDKApi.logout();
                            VigameLog.i(TAG, "QQ登录异常，请重试");
                            break;
                        case 1004:
                            // 处理手机未安装手Q
                            YSDKApi.logout();
                            VigameLog.i(TAG, "手机未安装手Q，请安装后重试");
                            break;
                        case 1005:
                            // 处理手机手Q版本太低
                            YSDKApi.logout();
                            VigameLog.i(TAG, "手机手Q版本太低，请升级后重试");
                            break;
                        case 2002:
                            // 处理微信用户取消授权
                            YSDKApi.logout();
                            VigameLog.i(TAG, "用户取消微信授权，请重试");
                            break;
                        case 2003:
                            // 处理微信用户拒绝授权
                            YSDKApi.logout();
                            VigameLog.i(TAG, "用户拒绝了授权，请重试");
                            break;
                        case 2004:
                            // 处理微信登录失败
                            YSDKApi.logout();
                            VigameLog.i(TAG, "微信登录失败，请重试");
                            break;
                        case 2000:
                            // 处理手机未安装微信
                            YSDKApi.logout();
                            VigameLog.i(TAG, "手机未安装微信，请安装后重试");
                            break;
                        case 2001:
                            // 处理手机微信版本太低
                            YSDKApi.logout();
                            VigameLog.i(TAG, "手机微信版本太低，请升级后重试");
                            break;
                        case 3100:
                            //授权过期(重新拉起授权界面)
                            YSDKApi.logout();
                            VigameLog.i(TAG, "您尚未登录或者之前的登录已过期，请重试");
                            YSDKApi.login(ePlatform.Guest);
                            break;
                        case 3101:
                            YSDKApi.logout();
                            VigameLog.i(TAG, "您的账号没有进行实名认证，请实名认证后重试");
                            break;
                        case 3103:
                            YSDKApi.logout();
                            VigameLog.i(TAG, "您的账号没有进行实名认证，请完成实名认证后重试");
                            break;
                        case 3104: //免登录校验失败（重新拉起授权界面）
                            YSDKApi.logout();
                            VigameLog.i(TAG, "免登录校验失败，请重启重试");
                            YSDKApi.login(ePlatform.Guest);
                            break;
                        case 3105:
                            YSDKApi.logout();
                            VigameLog.i(TAG, "您已退出登录，请重新登录");
                            YSDKApi.login(ePlatform.Guest);
                            break;
                        default:
                            YSDKApi.logout();
                            VigameLog.i(TAG, "显示登录界面");
                            YSDKApi.login(ePlatform.Guest);
                            break;
                    }
                }

                @Override
                public void OnWakeupNotify(WakeupRet wakeupRet) {
                    // 拉起回调
                    VigameLog.d(TAG, "OnWakeupNotify");
                }

                @Override
                public void OnRelationNotify(UserRelationRet userRelationRet) {
                    // 用户帐号关系链拉取回调
                    VigameLog.d(TAG, "OnRelationNotify");
                    // When the relation result has a non-empty persons list, the real-name
                    // preference flag is stored, and pay reads it later. A null or empty list only
                    // writes a log line.
                    if (userRelationRet.persons != null && userRelationRet.persons.size() > 0) {
                        YSDKAgent.this.setRealName(activity);
                    } else {
                        VigameLog.d(TAG, "relationRet.persons is bad");
                    }
                }
            });
            YSDKApi.setBuglyListener(new BuglyListener() {
                /**
                 * 获取扩展数据
                 *
                 * @return 需要扩展数据时，返回自定以数据，否则返回null，类型为byte[]
                 */
                @Override
                public byte[] OnCrashExtDataNotify() {
                    // Returns an empty array rather than null, so every crash report gets
                    // extension data of length zero.
                    return new byte[0];
                }

                /**
                 * 获取扩展信息
                 *
                 * @return 需要扩展信息时，返回自定义String，否则返回null类型为String
                 */
                @Override
                public String OnCrashExtMessageNotify() {
                    return null;
                }
            });
            YSDKApi.setAntiAddictLogEnable(true);
            // 设置防沉迷回调监听
            YSDKApi.setAntiAddictListener(new AntiAddictListener() {
                @Override
                public void onLoginLimitNotify(AntiAddictRet ret) {
                    // 所有规则类型都执行同样的指令
                    if (ret.ret == 0) {
                        // Both anti-addiction callbacks go through the same handler, and only when
                        // ret is 0. Any other ret is ignored without showing a prompt.
                        YSDKAgent.this.executeInstruction(ret, activity);
                    }
                }

                @Override
                public void onTimeLimitNotify(AntiAddictRet ret) {
                    // 所有规则类型都执行同样的指令
                    if (ret.ret == 0) {
                        YSDKAgent.this.executeInstruction(ret, activity);
                    }
                }
            });
            YSDKApi.setScreenCapturer(new IScreenImageCapturer() {

                @Override
                public Bitmap caputureImage() {

                    Bitmap bitmap = null;

                    // Uses the inherited mActivity, not the activity passed to init, so that field
                    // must be set before the SDK asks for a screenshot.
                    View cv = mActivity.getWindow().getDecorView();
                    cv.setDrawingCacheEnabled(true);
                    cv.buildDrawingCache();
                    Rect frame = new Rect();
                    cv.getWindowVisibleDisplayFrame(frame);
                    // The top of the visible frame is taken as the status-bar height, and the
                    // capture is cropped from that row down. For example, a 1080x1920 display with
                    // frame.top 72 gives a 1080x1848 bitmap that starts at y=72.
                    int statusBarHeight = frame.top;
                    WindowManager manager = mActivity.getWindowManager();
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    manager.getDefaultDisplay().getMetrics(outMetrics);

                    //获取屏幕宽和高
                    int widths = outMetrics.widthPixels;
                    int heights = outMetrics.heightPixels;
                    // 去掉顶部状态栏区域
                    bitmap = Bitmap.createBitmap(cv.getDrawingCache(), 0, statusBarHeight, widths, heights - statusBarHeight);
                    // The drawing cache is released and turned off after cropping, so the decor
                    // view does not keep a cached image between captures.
                    cv.destroyDrawingCache();

                    cv.setDrawingCacheEnabled(false);
                    return bitmap;
                }
            });
            YSDKApi.setAntiRegisterWindowCloseListener(new AntiRegisterWindowCloseListener() {
                @Override
                public void onWindowClose() {
                }
            });
            // Read once at init time. A key missing from the fee file reaches buyGoods as whatever
            // getValue returns for it.
            midasKey = mFeeInfo.getValue("midasKey");
            UserLoginRet ret = new UserLoginRet();
            YSDKApi.getLoginRecord(ret);
            // Here the decision is made on the record's flag, while the login callback checks ret.
            // Flag 0 restores the session with no login UI shown.
            if (ret.flag != 0) {
                //恢复登录态失败
                //拉起授权
                YSDKApi.login(ePlatform.Guest);
            } else {
                loginSuccess = true;

            }
            // Called whatever the login outcome is. A guest login started above finishes later
            // through OnLoginNotify.
            onInitFinish();
        }

        return true;
    }

    /**
     * Shared by the dialog and the web popup. While it is true, new anti-addiction instructions
     * are dropped, not queued.
     */
    private static boolean mAntiAddictExecuteState = false;

    private static void changeExecuteState(boolean state) {
        mAntiAddictExecuteState = state;
    }

    /**
     * Types 1 and 2 show a non-cancelable dialog, type 3 shows a web page in a popup, and other
     * types do nothing. When modal is 1, closing the prompt logs out and ends the process. Each
     * prompt that is actually shown is reported back with the current time.
     */
    private void executeInstruction(AntiAddictRet ret, Activity activity) {
        final int modal = ret.modal;
        switch (ret.type) {
            case 1:
            case 2:
                // 弹窗提示
                if (!mAntiAddictExecuteState) {
                    mAntiAddictExecuteState = true;

                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle(ret.title);
                    builder.setMessage(ret.content);
                    builder.setPositiveButton("知道了", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            if (modal == 1) {
                                YSDKApi.logout();
                                exitGame();
                            }
                            // When modal is 1, exitGame ends the process first, so the flag is
                            // only reset for modal prompts other than 1.
                            changeExecuteState(false);
                        }
                    });
                    // Back and outside taps cannot close the dialog, so the button is the only way
                    // out and is the only place the flag is cleared.
                    builder.setCancelable(false);
                    builder.show();
                    YSDKApi.reportAntiAddictExecute(ret, System.currentTimeMillis());
                }
                break;
            case 3:
                // 网页弹窗
                if (!mAntiAddictExecuteState) {
                    mAntiAddictExecuteState = true;
                    // The layout and view ids come from the SDK's own resources, so this popup
                    // depends on those resources being packaged.
                    View content = View.inflate(activity, R.layout.ysdk_antiaddict_pop_window_web_layout, null);
                    WebView wView = content.findViewById(R.id.pop_window_webview);
                    Button button = content.findViewById(R.id.pop_window_close);
                    WebSettings webSettings = wView.getSettings();
                    webSettings.setJavaScriptEnabled(true);
                    wView.setWebViewClient(new WebViewClient());
                    wView.loadUrl(ret.url);
                    // The popup has a fixed size of 1000 by 1000 pixels, whatever the screen size.
                    final PopupWindow popupWindow = new PopupWindow(content, 1000, 1000);
                    popupWindow.setTouchable(true);
                    popupWindow.setOutsideTouchable(false);
                    popupWindow.setBackgroundDrawable(new BitmapDrawable());
                    button.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Unlike the dialog, the flag is cleared before the modal check here.
                            // It is cleared even when the process is about to exit.
                            changeExecuteState(false);
                            if (modal == 1) {
                                YSDKApi.logout();
                                exitGame();
                            }
                            popupWindow.dismiss();
                        }
                    });
                    popupWindow.showAtLocation(content, Gravity.CENTER, 0, 0);
                    YSDKApi.reportAntiAddictExecute(ret, System.currentTimeMillis());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Passes the new intent to the SDK so that wakeup and login redirects reach OnWakeupNotify
        // and OnLoginNotify.
        YSDKApi.handleIntent(intent);
    }

    @Override
    public void onResume(Activity activity) {
        // The SDK resumes before the base class, and in onPause it pauses after it, which mirrors
        // the order.
        YSDKApi.onResume(activity);
        super.onResume(activity);
    }

    @Override
    public void onPause(Activity activity) {
        super.onPause(activity);
        YSDKApi.onPause(activity);
    }

    @Override
    public void pay(final Activity activity, final PayParams payParams) {
        VigameLog.d(TAG, "order  pay");
        UserLoginRet ret = new UserLoginRet();
        YSDKApi.getLoginRecord(ret);
        // A guest login is started when the stored record's ret is nonzero or the real-name flag
        // was never stored. Payment does not wait for that login and goes on straight to buyGoods.
        if (ret.ret != 0
                || !isRealName(activity)) {
            // 拉起授权
            YSDKApi.login(ePlatform.Guest);
        }
        String payDesc = "";
        try {
            // If encoding fails, payDesc stays empty. The encoded text is used for both the item
            // name and its description.
            payDesc = URLEncoder.encode(payParams.getPayDesc(), "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        PayItem payItem = new PayItem();
        payItem.id = payParams.getPayCode();
        payItem.name = payDesc;
        payItem.desc = payDesc;
        // The price is divided by 10 with integer division, so 60 becomes 6 and 15 becomes 1.
        // Prices below 10 leave payItem.price at the PayItem default.
        if (payParams.getPayPrice() >= 10) {
            payItem.price = payParams.getPayPrice() / 10;
        }
        payItem.num = 1;
        // Looks up a drawable named "icon" in the app package and sends it to buyGoods as
        // full-quality PNG bytes.
        Bitmap icon = BitmapFactory.decodeResource(activity.getResources(), activity.getResources().getIdentifier("icon", "drawable", activity.getPackageName()));
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        icon.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] buffer = baos.toByteArray();


        // payId and warnId are built the same way: the project id and the device id joined with an
        // underscore.
        String payId = Utils.get_prjid()
                + "_" + Utils.get_imei();
        String warnId = Utils.get_prjid()
                + "_" + Utils.get_imei();
        VigameLog.i(TAG, "midasKey=" + midasKey);
        YSDKApi.buyGoods(false, "1", payItem, midasKey, buffer, warnId, payId, new PayListener() {

            @Override
            public void OnPayNotify(PayRet payRet) {
                VigameLog.e(TAG, payRet.toString());
                // A nonzero ret is mapped by flag. Flags 4001 and 3100 count as cancel (result 2),
                // and 4002 or any other flag counts as failure (result 1).
                if (payRet.ret != 0) {
                    switch (payRet.flag) {
                        case 4001:
                            payParams.setReason("支付取消");
                            payParams.setPayResult(2);
                            YSDKAgent.this.onPayFinish(payParams);
                            break;
                        case 4002:
                            payParams.setReason("支付失败");
                            payParams.setPayResult(1);
                            YSDKAgent.this.onPayFinish(payParams);
                            break;
                        case 3100:
                            payParams.setReason("支付取消");
                            payParams.setPayResult(2);
                            YSDKAgent.this.onPayFinish(payParams);
                            break;
                        default:
                            payParams.setReason("支付失败");
                            payParams.setPayResult(1);
                            YSDKAgent.this.onPayFinish(payParams);
                            break;
                    }
                } else {
                    // With ret 0, the mapping goes by payState: 0 is success, 1 is cancel, and -1
                    // or 2 is failure. Any other state calls no onPayFinish, so the caller gets no
                    // result for that order.
                    switch (payRet.payState) {
                        case -1:
                            payParams.setReason("支付失败");
                            payParams.setPayResult(1);
                            YSDKAgent.this.onPayFinish(payParams);
                            break;
                        case 1: // 处理取消支付
                            payParams.setReason("支付取消");
                            payParams.setPayResult(2);
                            YSDKAgent.this.onPayFinish(payParams);
                            break;
                        case 2: // 处理支付错误
                            payParams.setReason("支付失败");
                            payParams.setPayResult(1);
                            YSDKAgent.this.onPayFinish(payParams);
                            break;
                        case 0: // 处理支付成功
                            payParams.setReason("支付成功");
                            payParams.setPayResult(0);
                            YSDKAgent.this.onPayFinish(payParams);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void onRestart(Activity activity) {
        super.onRestart(activity);
        // Forwarded after the base class, the same order used in onPause, onStop and onDestroy.
        YSDKApi.onRestart(activity);
    }

    @Override
    public void onStop(Activity activity) {
        super.onStop(activity);
        YSDKApi.onStop(activity);
    }

    @Override
    public void onDestroy(Activity activity) {
        super.onDestroy(activity);
        YSDKApi.onDestroy(activity);
        // Game end is reported only if a login succeeded at some point in this process, which
        // matches the earlier game-start report.
        if(loginSuccess)
            YSDKApi.setAntiAddictGameEnd();
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode,
                                 int resultCode, Intent data) {
        super.onActivityResult(activity, requestCode, resultCode, data);
        // Forwards every activity result to the SDK whatever the request code, so SDK login and
        // payment screens can deliver their results.
        YSDKApi.onActivityResult(requestCode, resultCode, data);
    }
    
 /**
  * Asks the ActivityManager of VigameLoader.mActivity for the running processes and kills each one
  * whose pid is not this process. It then kills its own pid, and calls System.exit as the last
  * step.
  */
 private void exitGame() {
		
		ActivityManager activityManager = (ActivityManager) VigameLoader.mActivity.getSystemService(Context.ACTIVITY_SERVICE);
		/* 获得当前运行的进程 */
		List<ActivityManager.RunningAppProcessInfo> procList = activityManager
				.getRunningAppProcesses();
		/* 先结束其他进程，最后结束自身进程 */
		for (ActivityManager.RunningAppProcessInfo proc : procList) {
			if (proc.pid != android.os.Process.myPid()) {
				android.os.Process.killProcess(proc.pid);
			}
		}
		// Kills its own process last, so the loop above finishes before this process ends.
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(0);
	}
  /**
   * Writes the realName flag to the private "YSDKReal" preferences. apply writes it
   * asynchronously, and nothing shown ever clears it.
   */
  private void setRealName(Context context){
	  SharedPreferences sp = context.getSharedPreferences("YSDKReal", Context.MODE_PRIVATE);
	  SharedPreferences.Editor editor = sp.edit();
	  editor.putBoolean("realName", true);
	  editor.apply();
  }
  /**
   * Returns false until setRealName has stored the flag in this app's data.
   */
  private boolean isRealName(Context context){
	  SharedPreferences sp = context.getSharedPreferences("YSDKReal", Context.MODE_PRIVATE);
	  return sp.getBoolean("realName", false);
  }
  
	@Override
	public String getFeeInfoFileName() {
		return PAYFILE;
	}

	@Override
	public int getPayAttribute() {
		return PAYATTR;
	}

	@Override
	public int getPayType() {
		return PAYTYPE;
	}
}
