/*
 * Checks the wallet history in two ways: through ServedApp, from the balance box tap to the
 * laid-out rows, and by binding parsed entries straight into WalletAdpter holders. item builds one
 * entry's JSON. bind binds entries in turn into a single holder, so each later bind must undo what
 * earlier ones set. assertMark and assertStage check a row's drawables, texts, colours and
 * visibilities.
 */
package com.velviza.app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.velviza.app.R;
import com.velviza.app.ServedApp;
import com.velviza.app.fgrgment.WalletFragment;
import com.velviza.app.model.wallethis.WalletListItem;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

public class WalletAdpterTest extends ServedApp {
    /**
     * Used to build the views and to resolve the expected colours.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private static String item(String amount, String balanceType, String requestStatus, String stage, String remark) {
        // Remark and date are fixed; a value containing an apostrophe would break the JSON after
        // the quote swap.
        return ("{'remark':'Withdrawal request','date':'15/12/2026','amount':'" + amount + "','balanceType':'" + balanceType
                + "','requestStatus':'" + requestStatus + "','requestStage':'" + stage + "','requestRemark':'" + remark + "'}").replace('\'', '"');
    }

    /** Binds the items in turn into one holder, as a recycled row is bound again. */
    private WalletAdpter.MyViewHolder bind(String... items) {
        ArrayList<WalletListItem> list = new ArrayList<>();
        for (String json : items) {
            list.add(new Gson().fromJson(json, WalletListItem.class));
        }
        WalletAdpter adapter = new WalletAdpter(context, list);
        // A bare FrameLayout is the parent only for its layout params; the holder is never
        // attached.
        WalletAdpter.MyViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        for (int i = 0; i < list.size(); i++) {
            adapter.onBindViewHolder(holder, i);
        }
        return holder;
    }

    private static int resource(Drawable drawable) {
        // Robolectric records the resource a drawable came from, so marks are compared by resource
        // id.
        return shadowOf(drawable).getCreatedFromResId();
    }

    private void assertMark(WalletAdpter.MyViewHolder row, int background, int image) {
        assertEquals(background, resource(row.inMinusPlus.getBackground()));
        assertEquals(image, resource(row.inMinusPlus.getDrawable()));
    }

    private void assertStage(WalletAdpter.MyViewHolder row, String stage, int colour, int tip) {
        assertEquals(View.VISIBLE, row.tvReasonStatus.getVisibility());
        assertEquals(stage, row.tvReasonStatus.getText().toString());
        assertEquals(context.getColor(colour), row.tvReasonStatus.getCurrentTextColor());
        // tip is a visibility constant, checked on both the tooltip text and the info icon.
        assertEquals(tip, row.tvReasonToolTip.getVisibility());
        assertEquals(tip, row.ivInfo.getVisibility());
    }

    @Test
    public void balanceBoxTapShowsTheWalletHistory() throws Exception {
        // One plain credit and one rejected request, so both kinds of row appear.
        reply("walletHistory", "{'status':true,'walletList':[" + item("900", "plus", "0", "", "") + "," + item("300", "minus", "1", "Rejected", "No match") + "]}");
        start();
        view(R.id.rel2).performClick();
        // Seven POSTs: the six from start plus walletHistory.
        settle(7);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof WalletFragment);
        RecyclerView rows = view(R.id.recwall);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Rows are read from the laid-out children, so the list must be tall enough to lay out
        // both.
        assertEquals("+900", ((TextView) rows.getChildAt(0).findViewById(R.id.t27)).getText().toString());
        assertEquals("Rejected", ((TextView) rows.getChildAt(1).findViewById(R.id.tvReasonStatus)).getText().toString());
        // The tap added exactly one back stack entry.
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void plusAndMinusRowsAreSignedAndColoured() {
        // Upper-case PLUS still reads as plus, so balanceType is matched regardless of case.
        WalletAdpter.MyViewHolder plus = bind(item("250", "PLUS", "0", "", ""));
        assertEquals("+250", plus.t27.getText().toString());
        assertEquals(context.getColor(R.color.green), plus.t27.getCurrentTextColor());
        assertMark(plus, R.drawable.bg_circle_green, R.drawable.ic_plus);
        assertEquals("Withdrawal request", plus.t28.getText().toString());
        assertEquals("15/12/2026", plus.t29.getText().toString());
        WalletAdpter.MyViewHolder minus = bind(item("100", "minus", "0", "", ""));
        assertEquals("-100", minus.t27.getText().toString());
        assertEquals(context.getColor(R.color.red), minus.t27.getCurrentTextColor());
        assertMark(minus, R.drawable.bg_circle_red, R.drawable.ic_minus);
    }

    @Test
    public void requestStatusOtherThanOneHidesTheStage() {
        // The first entry shows the stage, and the second, with status 0 but a stage still set,
        // must hide it again. This shows that the stage text alone never makes it visible.
        WalletAdpter.MyViewHolder row = bind(item("300", "minus", "1", "Rejected", "No match"), item("100", "minus", "0", "Rejected", ""));
        assertEquals(View.GONE, row.tvReasonStatus.getVisibility());
        assertEquals(View.GONE, row.tvReasonToolTip.getVisibility());
        assertEquals(View.GONE, row.ivInfo.getVisibility());
    }

    @Test
    public void requestStagesHaveTheirColourMarkAndTooltip() {
        // Lower-case rejected still turns red, so stage names are matched regardless of case.
        WalletAdpter.MyViewHolder rejected = bind(item("300", "plus", "1", "rejected", "Bank details do not match"));
        assertStage(rejected, "rejected", R.color.red, View.VISIBLE);
        // A rejected request gets the red minus mark even though its balanceType is plus.
        assertMark(rejected, R.drawable.bg_circle_red, R.drawable.ic_minus);
        assertEquals("Bank details do not match", rejected.tvReasonToolTip.getText().toString());
        assertEquals("Bank details do not match", rejected.ivInfo.getTooltipText().toString());

        // Bound after a rejected row, so the tooltip and info icon that row showed must be hidden
        // again.
        WalletAdpter.MyViewHolder approved = bind(item("300", "minus", "1", "Rejected", "No match"), item("700", "plus", "1", "Approved", ""));
        assertStage(approved, "Approved", R.color.green, View.GONE);
        assertMark(approved, R.drawable.bg_circle_red, R.drawable.ic_minus);

        WalletAdpter.MyViewHolder pending = bind(item("500", "minus", "1", "Pending", ""));
        // Pending text takes btncolor, and its mark's background is the pending icon rather than a
        // circle.
        assertStage(pending, "Pending", R.color.btncolor, View.GONE);
        assertEquals(R.drawable.ic_pending, resource(pending.inMinusPlus.getBackground()));
    }
}
