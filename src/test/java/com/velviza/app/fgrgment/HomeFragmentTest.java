/*
 * Drives MainActivity under Robolectric against the server from ServedApp and checks the home
 * screen: the balance box, game list, banner slider, contact numbers, cached session values, taps
 * that navigate, and pull to refresh. Most tests call start() and then read views,
 * SharedPreferences, started intents or toasts. Some first set replies or HTTP codes for named
 * endpoints to reach the error paths. The main looper only runs when a test idles it, so timed
 * banner turns are stepped with idleFor and fragment changes are committed through shown().
 */
package com.velviza.app.fgrgment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.velviza.app.MainActivity;
import com.velviza.app.R;
import com.velviza.app.ServedApp;
import com.velviza.app.SummaryActivity;
import com.velviza.app.activty.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;

public class HomeFragmentTest extends ServedApp {

    /**
     * The looper is idled first so that a fragment transaction queued by a tap commits before the
     * lookup; without it a tapped row would still report the home fragment.
     */
    private Fragment shown() {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Only VISIBLE counts, so INVISIBLE and GONE both give false.
     */
    private boolean visible(int id) {
        return view(id).getVisibility() == View.VISIBLE;
    }

    /**
     * The state shared by every failed or empty game load: empty text shown, progress hidden and
     * the refresh spinner stopped, so a spinner left running also fails.
     */
    private void assertNoGames() {
        assertTrue(visible(R.id.tvempty));
        assertFalse(visible(R.id.progress));
        assertFalse(((SwipeRefreshLayout) view(R.id.mSwipeRefreshLayout)).isRefreshing());
    }

    /** Two banners: page 1 three seconds on, then back to page 0. */
    private static void assertTurnsOncePerThreeSecondsAndWraps(ViewPager2 slider) {
        // Starting from page 0, the first 3 s gives (0+1) mod 2 = 1 and the second gives (1+1) mod
        // 2 = 0; a slider that turns twice per period, or stops at the last page, fails one of the
        // two asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, slider.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, slider.getCurrentItem());
    }

    @Test
    public void startShowsHomeUnderTheBalanceBox() throws Exception {
        start();
        assertTrue(shown() instanceof hOmeFragment);
        assertTrue(visible(R.id.rel2));
        // The balance text must sit directly inside rel2, not only somewhere on screen.
        assertEquals(view(R.id.rel2), view(R.id.tvrs).getParent());
    }

    @Test
    public void gameListShowsOneRowPerGame() throws Exception {
        start();
        RecyclerView rows = view(R.id.rowitem);
        // Two rows for the two served games; row 0 is Morning Star and row 1 is Night Royal, id
        // 12, as the tap tests show.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Morning Star", ((TextView) rows.getChildAt(0).findViewById(R.id.tvGameName)).getText().toString());
        assertFalse(visible(R.id.tvempty));
        assertFalse(((SwipeRefreshLayout) view(R.id.mSwipeRefreshLayout)).isRefreshing());
    }

    @Test
    public void gameListFalseStatusShowsEmptyText() throws Exception {
        // A well-formed reply with status false must reach the same empty state as a failure.
        reply("gameList", "{'status':false}");
        start();
        assertNoGames();
    }

    @Test
    public void failedGameListShowsEmptyTextAndToast() throws Exception {
        // An unparsable body takes the failure path, which adds the toast checked below.
        reply("gameList", "not json");
        start();
        assertNoGames();
        assertEquals("Something Went Wrong", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void httpErrorsLeaveTheScreensUp() throws Exception {
        // Every endpoint the home and wallet screens call answers HTTP 500, so no screen gets data
        // and none may crash.
        for (String endpoint : new String[]{"gameList", "sliderList", "contactDetail", "checkLogin", "walletHistory"}) {
            codes.put(endpoint, 500);
        }
        start();
        assertNoGames();
        // Nothing from a failed checkLogin may be cached.
        assertFalse(prefs().contains("BalanceAvailable"));
        // Tapping the balance box leaves home for the screen holding recwall, whose list must stay
        // without an adapter when its load fails.
        view(R.id.rel2).performClick();
        settle(7);
        assertNull(((RecyclerView) view(R.id.recwall)).getAdapter());
    }

    @Test
    public void repliesAfterTheAppClosedCrashNothing() throws Exception {
        reply("checkLogin", "{'status':false}");
        reply("gameList", "not json");
        // The latch is counted down only after pause, stop and destroy, so whatever ServedApp
        // holds on it waits until the activity is gone.
        held = new CountDownLatch(1);
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        app.pause().stop().destroy();
        held.countDown();
        settle(4);
        // A false checkLogin would otherwise start LoginActivity, as
        // falseSessionOpensLoginAndFinishes shows; here the destroyed screen must start nothing
        // and must not throw.
        assertNull(shadowOf(app.get()).getNextStartedActivity());
    }

    @Test
    public void bannersAdvanceEveryThreeSecondsAndWrap() throws Exception {
        start();
        ViewPager2 slider = view(R.id.viewPagerImageSlider);
        assertEquals(2, slider.getAdapter().getItemCount());
        assertTurnsOncePerThreeSecondsAndWraps(slider);
    }

    @Test
    public void bannersStopWhileAwayAndAdvanceOnceEveryThreeSecondsBack() throws Exception {
        start();
        // The first slider is kept so that it can be checked after home is left.
        ViewPager2 away = view(R.id.viewPagerImageSlider);
        view(R.id.rel2).performClick();
        settle(7);
        // A still-running timer would move it to page 1 within these 3 s; staying at 0 shows the
        // turns stopped while away.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, away.getCurrentItem());
        // Returning home must restart the turns without doubling them: two timers would give two
        // turns in 3 s, landing back on page 0 and failing the first check.
        activity.getSupportFragmentManager().popBackStackImmediate();
        settle(13);
        // Looked up again because the old reference may no longer be the slider on screen.
        ViewPager2 slider = view(R.id.viewPagerImageSlider);
        assertTurnsOncePerThreeSecondsAndWraps(slider);
    }

    @Test
    public void contactNumbersAreShownAndCached() throws Exception {
        start();
        assertTrue(visible(R.id.llNumberShow));
        // The mobile number is shown, and both numbers are cached under the keys that the WhatsApp
        // and call taps use.
        assertEquals("9000000001", text(R.id.tvNumberShow));
        assertEquals("919000000002", prefs().getString("WHATS_APP_NUMBER", ""));
        assertEquals("9000000001", prefs().getString("MOBILE_NUMBER", ""));
    }

    @Test
    public void sessionIsCachedAndShowsBalanceAndWithdrawInsideWindow() throws Exception {
        start();
        // Session values are cached as strings, so the balance that parses as the int 1250 is
        // stored and shown as text.
        assertEquals("50000", prefs().getString("maxWithdrawal", ""));
        assertEquals("10", prefs().getString("MinBidAmount", ""));
        assertEquals("23:59:59", prefs().getString("withdrawCloseTime", ""));
        assertEquals("1250", text(R.id.tvrs));
        // With the served window ending at 23:59:59 the test's time of day falls inside it and
        // withdraw shows.
        assertTrue(visible(R.id.tvAdFund));
    }

    @Test
    public void bettingStatusZeroHidesWithdraw() throws Exception {
        // Status 0 must hide withdraw even with a window spanning the whole day.
        session("0", "00:00:00", "23:59:59");
        start();
        assertEquals("0", prefs().getString("bettingStatus", ""));
        assertFalse(visible(R.id.tvAdFund));
    }

    @Test
    public void withdrawIsHiddenOutsideTheWindow() throws Exception {
        // Status 1, but open and close are both 00:00:00, so no time of day is inside the window
        // and withdraw stays hidden.
        session("1", "00:00:00", "00:00:00");
        start();
        assertEquals("1", prefs().getString("bettingStatus", ""));
        assertFalse(visible(R.id.tvAdFund));
    }

    @Test
    public void falseSessionOpensLoginAndFinishes() throws Exception {
        reply("checkLogin", "{'status':false}");
        start();
        // A false session sends the user to LoginActivity, finishes MainActivity and caches no
        // balance.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertFalse(prefs().contains("BalanceAvailable"));
    }

    @Test
    public void gameRowTapOpensTheGame() throws Exception {
        start();
        ((RecyclerView) view(R.id.rowitem)).getChildAt(1).performClick();
        // Row 1 is Night Royal; its id, session, name and the From flag travel as arguments, and
        // the single back stack entry lets Back return home.
        Fragment game = shown();
        assertTrue(game instanceof GamesFragment);
        Bundle args = game.getArguments();
        assertEquals("12", args.getString("gameid"));
        assertEquals("close", args.getString("gamesession"));
        assertEquals("Night Royal", args.getString("gamename"));
        assertEquals("searchflag", args.getString("From"));
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void chartTapStartsTheGameChart() throws Exception {
        start();
        ((RecyclerView) view(R.id.rowitem)).getChildAt(1).findViewById(R.id.ivChart).performClick();
        Intent chart = shadowOf(activity).getNextStartedActivity();
        assertEquals(SummaryActivity.class.getName(), chart.getComponent().getClassName());
        assertEquals("12", chart.getStringExtra("ids"));
    }

    @Test
    public void withdrawTapOpensWithdrawal() throws Exception {
        start();
        view(R.id.tvAdFund).performClick();
        assertTrue(shown() instanceof WithdrwalPointFragment);
        // Withdrawal is pushed on the back stack, so Back returns to home.
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void whatsAppTapViewsTheChat() throws Exception {
        start();
        view(R.id.imgsort).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        // The link is built from the cached WhatsApp number followed by an empty text parameter.
        assertEquals("https://wa.me/919000000002/?text=", chat.getDataString());
    }

    @Test
    public void callTapDialsTheNumber() throws Exception {
        start();
        view(R.id.tvnnumber).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Dialing uses the cached mobile number, the same one shown on screen.
        assertEquals("tel:9000000001", dial.getDataString());
    }

    @Test
    public void pullToRefreshReloadsSessionAndGames() throws Exception {
        start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View swipe = view(R.id.mSwipeRefreshLayout);
        long t = SystemClock.uptimeMillis();
        // A synthetic downward drag on the refresh layout: down at y 10, moves to 300 and 700, up
        // at 700, all stamped with the same time t.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_MOVE, 700}, {MotionEvent.ACTION_UP, 700}}) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, step[0], 100, step[1], 0));
        }
        // The pull starts the spinner's animation, whose end tells the refresh listener; Robolectric
        // draws no frame, so the animation's end is called here.
        View spinner = ((ViewGroup) swipe).getChildAt(1);
        // Reflection finds onAnimationEnd through getMethod, so it works whatever the spinner's
        // runtime class is.
        Method end = spinner.getClass().getMethod("onAnimationEnd");
        end.setAccessible(true);
        end.invoke(spinner);
        settle(8);
        // The counts include the loads made by start(), so a pull that did not reload would leave
        // them lower.
        assertEquals(3, Collections.frequency(requested, "checkLogin"));
        assertEquals(3, Collections.frequency(requested, "gameList"));
    }

    @Test
    public void isAppAvailableTellsInstalledPackages() {
        // Robolectric's application has its own package installed, so it is found, while an
        // unknown package name is not.
        assertTrue(hOmeFragment.isAppAvailable(RuntimeEnvironment.getApplication(), "com.velviza.app"));
        assertFalse(hOmeFragment.isAppAvailable(RuntimeEnvironment.getApplication(), "org.example.absent"));
    }
}
