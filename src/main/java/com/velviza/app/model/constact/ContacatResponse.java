/*
 * The contact reply: a status flag and two phone numbers, readable only through getters.
 */
package com.velviza.app.model.constact;

public class ContacatResponse {
    private boolean status;
    private String mobile1;
    private String whatsappMobile;

    public boolean isStatus() {
        return status;
    }

    public String getMobile1() {
        return mobile1;
    }

    public String getWhatsappMobile() {
        return whatsappMobile;
    }
}
