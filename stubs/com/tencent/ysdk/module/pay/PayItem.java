/* Stand-in for Tencent YSDK (not served by any registry here): written from YSDKAgent's calls. */
package com.tencent.ysdk.module.pay;

public class PayItem {
    public String id;
    public String name;
    public String desc;
    public int price;
    public int num;
}
