/*
 * Base for Robolectric tests that run MainActivity against a MockWebServer. serve installs the
 * dispatcher, starts the server, stores default replies for the game list, banners, contact
 * details and session check, points APIClient at the server and saves user id 7. A test then
 * overrides replies or codes and calls start, which launches the activity and waits for its
 * requests. Swapping a counted latch into held holds every reply until the test counts it down.
 */
package com.velviza.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;
import com.velviza.app.apiclient.APIClient;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Runs MainActivity against a local server that answers each endpoint, named by its path up to the
 * first "-", with the reply and HTTP status that a test keeps for it; a reply that is not JSON fails
 * the call. While a test holds them, replies wait.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public abstract class ServedApp {
    protected final MockWebServer server = new MockWebServer();
    /**
     * These are concurrent maps because the dispatcher reads them on the server thread while tests
     * write them on the main thread.
     */
    protected final Map<String, String> replies = new ConcurrentHashMap<>();
    protected final Map<String, Integer> codes = new ConcurrentHashMap<>();
    /**
     * A count of zero lets replies pass at once; volatile makes a latch swapped in by a test
     * visible to the server thread.
     */
    protected volatile CountDownLatch held = new CountDownLatch(0);
    /**
     * Only POSTs are recorded, so Picasso's GETs for the banner images never count toward settle.
     */
    protected final List<String> requested = new CopyOnWriteArrayList<>();
    protected MainActivity activity;

    @Before
    public void serve() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // For "/gameList" the name is gameList, while "/a.png" becomes "a.png", which has
                // no stored reply.
                String name = request.getPath().substring(1).split("-")[0];
                if (request.getMethod().equals("POST")) {
                    requested.add(name);
                }
                // This blocks the server thread, so holding a reply never blocks the main looper.
                // stop counts the latch down before shutdown.
                held.await();
                return new MockResponse().setResponseCode(codes.getOrDefault(name, 200)).setBody(replies.getOrDefault(name, ""));
            }
        });
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        server.start();
        // The second game has only an id, name and session, so its result and times are null.
        reply("gameList", "{'status':true,'gameList':[{'gameId':'11','name':'Morning Star','result':'123-64-590',"
                + "'openTime':'10:00 AM','closeTime':'11:00 AM','session':'open'},{'gameId':'12','name':'Night Royal','session':'close'}]}");
        // The banner URLs point at this server, so the image loads get empty bodies.
        reply("sliderList", "{'status':true,'sliderlist':[{'image':'" + server.url("/a.png") + "'},{'image':'" + server.url("/b.png") + "'}]}");
        reply("contactDetail", "{'status':true,'mobile1':'9000000001','whatsappMobile':'919000000002'}");
        session("1", "00:00:00", "23:59:59");
        // Set before start, since APIClient reads the property each time it builds a client.
        System.setProperty(APIClient.BASE_URL_PROPERTY, server.url("/").toString());
        prefs().edit().putString("User_ID", "7").commit();
        // Android creates the providers of the manifest when the app starts; Robolectric does not.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.velviza.app.com.squareup.picasso");
    }

    @After
    public void stop() throws IOException {
        held.countDown();
        server.shutdown();
    }

    protected void reply(String endpoint, String json) {
        // Every single quote becomes a double quote, so values cannot contain an apostrophe.
        replies.put(endpoint, json.replace('\'', '"'));
    }

    protected void session(String bettingStatus, String open, String close) {
        reply("checkLogin", "{'status':true,'bettingStatus':'" + bettingStatus + "','withdrawOpenTime':'" + open
                + "','withdrawCloseTime':'" + close + "','maxWithdrawal':50000,'minWithdrawal':500,'balanceAvailable':1250,"
                + "'maxBidAmount':'10000','minBidAmount':'10','maxDeposite':'100000','minDeposite':'100','maxTransfer':'5000','transferStatus':'1'}");
    }

    /** Starts MainActivity and lets the six replies that the home screen asks for arrive. */
    protected void start() throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(6);
    }

    /** Runs the main looper until the server has had the given number of requests and their replies have landed. */
    protected void settle(int requests) throws InterruptedException {
        // At most 200 rounds of about 25 ms each, roughly five seconds in all.
        for (int i = 0; i < 200 && requested.size() < requests; i++) {
            idle();
        }
        // A POST is recorded before its reply is sent, so ten more rounds let the replies land and
        // their callbacks run.
        for (int i = 0; i < 10; i++) {
            idle();
        }
        assertTrue(requested.size() >= requests);
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(25);
        // Runs the tasks posted to the main looper, which include the Retrofit callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("myprefs", Context.MODE_PRIVATE);
    }

    protected <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    protected String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }
}
