/*
 * Holds the session check reply. Each private field has the name of its JSON key, so a name-based
 * converter such as the Gson one APIClient uses fills it, and the getters only read. Bid, deposit
 * and transfer limits and the status flags stay strings as they arrive; only the withdrawal limits
 * and the balance are ints.
 */
package com.velviza.app.model.checklog;

/**
 * The session check's reply: the user's balance, limits and withdrawal window.
 */
public class CheclolgResponse {
    /**
     * Stays false when the key is absent, since that is the default for a boolean field.
     */
    private boolean status;
    private String bettingStatus;
    private String withdrawOpenTime;
    private String withdrawCloseTime;
    private int maxWithdrawal;
    private int minWithdrawal;
    private int balanceAvailable;
    private String maxBidAmount;
    private String minBidAmount;
    private String maxDeposite;
    private String minDeposite;
    private String maxTransfer;
    private String transferStatus;

    public boolean isStatus() {
        return status;
    }

    public String getBettingStatus() {
        return bettingStatus;
    }

    public String getWithdrawOpenTime() {
        return withdrawOpenTime;
    }

    public String getWithdrawCloseTime() {
        return withdrawCloseTime;
    }

    public int getMaxWithdrawal() {
        return maxWithdrawal;
    }

    public int getMinWithdrawal() {
        return minWithdrawal;
    }

    public int getBalanceAvailable() {
        return balanceAvailable;
    }

    public String getMaxBidAmount() {
        return maxBidAmount;
    }

    public String getMinBidAmount() {
        return minBidAmount;
    }

    public String getMaxDeposite() {
        return maxDeposite;
    }

    public String getMinDeposite() {
        return minDeposite;
    }

    public String getMaxTransfer() {
        return maxTransfer;
    }

    public String getTransferStatus() {
        return transferStatus;
    }
}
