/* Stand-in for Tencent YSDK (not served by any registry here): written from YSDKAgent's calls. */
package com.tencent.ysdk.module.bugly;

public interface BuglyListener {
    byte[] OnCrashExtDataNotify();

    String OnCrashExtMessageNotify();
}
