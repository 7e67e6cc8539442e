/* Stand-in for Tencent YSDK (not served by any registry here): written from YSDKAgent's calls. */
package com.tencent.ysdk.module.AntiAddiction.model;

public class AntiAddictRet {
    public int ret;
    public int type;// 1, 2: dialog; 3: web popup
    public int modal;// 1: the game must end
    public String title;
    public String content;
    public String url;
}
