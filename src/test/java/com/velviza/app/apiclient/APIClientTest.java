/*
 * Checks that the Retrofit client from APIClient reaches ServedApp's server: checkLogin must POST
 * the user id form-encoded to its endpoint path, and the served reply must parse into a
 * CheclolgResponse whose status, balance and withdraw close time match.
 */
package com.velviza.app.apiclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velviza.app.ServedApp;
import com.velviza.app.model.checklog.CheclolgResponse;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;

public class APIClientTest extends ServedApp {

    @Test
    public void callPostsItsFieldsToItsPathAndParsesTheReply() throws Exception {
        CheclolgResponse reply = new APIClient().getClient().create(APIInterface.class).checkLogin("7").execute().body();
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/checkLogin-mannatonlinematkagamemomg.php", request.getPath());
        assertEquals("userId=7", request.getBody().readUtf8());
        assertTrue(reply.isStatus());
        assertEquals(1250, reply.getBalanceAvailable());
        assertEquals("23:59:59", reply.getWithdrawCloseTime());
    }
}
