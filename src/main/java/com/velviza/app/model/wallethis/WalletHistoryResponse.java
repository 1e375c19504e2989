/*
 * The wallet history reply. WalletFragment shows walletList only when status is true.
 */
package com.velviza.app.model.wallethis;

import java.util.ArrayList;

public class WalletHistoryResponse {
    private boolean status;
    private ArrayList<WalletListItem> walletList;

    public boolean isStatus() {
        return status;
    }

    public ArrayList<WalletListItem> getWalletList() {
        return walletList;
    }
}
