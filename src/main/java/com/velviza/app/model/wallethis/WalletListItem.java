/*
 * One wallet history entry. Every field is a string, amount and date included, so rows show them
 * as sent. WalletAdpterTest expects balanceType to pick the sign, and the stage and requestRemark
 * to show only when requestStatus is "1".
 */
package com.velviza.app.model.wallethis;

/**
 * One wallet history entry. A request (requestStatus "1") also has a stage and a remark.
 */
public class WalletListItem {
    private String remark;
    private String date;
    private String amount;
    private String balanceType;
    private String requestStatus;
    private String requestStage;
    private String requestRemark;

    public String getRemark() {
        return remark;
    }

    public String getDate() {
        return date;
    }

    public String getAmount() {
        return amount;
    }

    public String getBalanceType() {
        return balanceType;
    }

    public String getRequestStatus() {
        return requestStatus;
    }

    public String getRequestStage() {
        return requestStage;
    }

    public String getRequestRemark() {
        return requestRemark;
    }
}
