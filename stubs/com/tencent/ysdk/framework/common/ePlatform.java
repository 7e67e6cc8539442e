/* Stand-in for Tencent YSDK (not served by any registry here): written from YSDKAgent's calls. */
package com.tencent.ysdk.framework.common;

/**
 * Only Guest here; YSDK's ePlatform also has QQ and WX.
 */
public enum ePlatform {
    Guest
}
