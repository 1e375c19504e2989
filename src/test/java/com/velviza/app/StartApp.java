/*
 * Runs the app end to end against BackendStandIn and prints what the screens show, asserting
 * nothing. After pointing APIClient at the port the server reports and saving the user id, it
 * launches MainActivity, waits, and prints the home screen's views. It then taps the balance box,
 * waits again and prints the wallet rows.
 */
package com.velviza.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import backend.BackendStandIn;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;
import com.velviza.app.apiclient.APIClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.file.Paths;

/**
 * Starts the app against the backend's stand-in and prints what the home screen shows once the
 * replies have arrived, then the wallet history that a tap on the balance box opens. Surefire runs
 * it only when named: mvn test -Dtest=StartApp [-Ddata=folder] [-Duser=id].
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        // The data folder defaults to stubs/data and is resolved against the working directory.
        HttpServer server = BackendStandIn.start(Paths.get(System.getProperty("data", "stubs/data")).toAbsolutePath(), 0);
        // The port is read from the running server, so whatever port it bound is the one used.
        System.setProperty(APIClient.BASE_URL_PROPERTY, "http://localhost:" + server.getAddress().getPort() + "/");
        // The user id defaults to 1 unless -Duser is given.
        RuntimeEnvironment.getApplication().getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit()
                .putString("User_ID", System.getProperty("user", "1")).commit();
        // Android creates the providers of the manifest when the app starts; Robolectric does not.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.velviza.app.com.squareup.picasso");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        System.out.println("Balance: " + text(activity, R.id.tvrs));
        System.out.println("Games:");
        // Only the rows the RecyclerView has laid out are printed, which may be fewer than its
        // adapter holds.
        printRows(activity.findViewById(R.id.rowitem));
        ViewPager2 slider = activity.findViewById(R.id.viewPagerImageSlider);
        // A slider with no adapter yet counts as zero banners.
        System.out.println("Banners: " + (slider.getAdapter() == null ? 0 : slider.getAdapter().getItemCount()));
        System.out.println("Number row: " + shown(activity, R.id.llNumberShow) + " " + text(activity, R.id.tvNumberShow));
        System.out.println("Withdraw button: " + shown(activity, R.id.tvAdFund));
        System.out.println("Empty text: " + shown(activity, R.id.tvempty));
        // Runs MainActivity's listener on rel2, which replaces the screen with WalletFragment.
        activity.findViewById(R.id.rel2).performClick();
        settle();
        System.out.println("Wallet history:");
        printRows(activity.findViewById(R.id.recwall));
        server.stop(0);
    }

    /**
     * A fixed wait of 40 rounds, about two seconds, with no check that any reply arrived, so
     * slower replies go unprinted.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static void printRows(RecyclerView list) {
        // The null check in the loop condition makes a missing list print nothing.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            texts(list.getChildAt(i), row);
            System.out.println(" " + row);
        }
    }

    private static void texts(View view, StringBuilder row) {
        // Text views that are not VISIBLE are skipped, and each shown text is preceded by " | ".
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            row.append(" | ").append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), row);
            }
        }
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String shown(MainActivity activity, int id) {
        // INVISIBLE and GONE both read as hidden.
        return activity.findViewById(id).getVisibility() == View.VISIBLE ? "shown" : "hidden";
    }
}
