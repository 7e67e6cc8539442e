/*
 * Carries one purchase into an agent's pay and back out. Code, price and description are fixed
 * when it is built, while result and reason are filled in before onPayFinish hands it on.
 */
package com.lanreLio;

/** 一次支付的参数与结果 */
public class PayParams {
    private String payCode;
    private int payPrice;
    private String payDesc;
    private String reason;
    /**
     * -1 means no result has been set yet.
     */
    private int payResult = -1;// 0 成功, 1 失败, 2 取消

    public PayParams(String payCode, int payPrice, String payDesc) {
        this.payCode = payCode;
        this.payPrice = payPrice;
        this.payDesc = payDesc;
    }

    public String getPayCode() {
        return payCode;
    }

    public int getPayPrice() {
        return payPrice;
    }

    public String getPayDesc() {
        return payDesc;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getPayResult() {
        return payResult;
    }

    public void setPayResult(int payResult) {
        this.payResult = payResult;
    }
}
