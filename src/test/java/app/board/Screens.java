package app.board;

import static app.board.Whole.onScreen;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Scroller;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.config.ServerConfig;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.peldenix.talvaren.R;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import okhttp3.Request;
import okhttp3.Response;
import org.robolectric.shadows.ShadowDialog;

/** What the screen tests share: running the main thread while the calls answer, reading the backend back. */
public final class Screens {
    private Screens() {
    }

    /** Runs the main looper until the condition holds (Rx and OkHttp answer on other threads). */
    public static void until(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Runs the main looper, its clock moved on 100 ms a round, until done holds; fails after 30 s. */
    public static void untilOnClock(BooleanSupplier done) throws InterruptedException {
        long until = System.nanoTime() + TimeUnit.SECONDS.toNanos(30);
        while (!done.getAsBoolean()) {
            assertTrue("the screen did not answer in time", System.nanoTime() < until);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Scrolls to row i, as a user does (the list, then whatever scrolls around it), and lets the
     * screen's own layout run (the main looper idled): the row as it shows, or null when the row is
     * not shown whole on the screen.
     */
    public static View row(RecyclerView list, int i) {
        list.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
        if (holder != null) {
            View item = holder.itemView;
            item.requestRectangleOnScreen(new Rect(0, 0, item.getWidth(), item.getHeight()), true);
        }
        return shown(list, i);
    }

    /** Row i as the screen's own layout shows it, whole, not scrolled to (see row), or null. */
    public static View shown(RecyclerView list, int i) {
        shadowOf(Looper.getMainLooper()).idle();
        settlePagersAround(list);
        shadowOf(Looper.getMainLooper()).idle();
        Whole.settle(list);
        for (int frame = 0; frame < 10 && list.hasPendingAdapterUpdates(); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        if (list.getHeight() <= 0) return null;
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
        Rect visible = new Rect();
        if (holder == null || !holder.itemView.isShown() || !holder.itemView.getGlobalVisibleRect(visible)) return null;
        if (visible.width() < holder.itemView.getWidth() || visible.height() < holder.itemView.getHeight()) return null;
        return !Whole.paints(holder.itemView) || Whole.covered(holder.itemView, visible) ? null : holder.itemView;
    }

    /** Ends the page change of each pager the view lies in (see settle). */
    static void settlePagersAround(View view) {
        for (ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) {
            if (p instanceof ViewPager) settle((ViewPager) p);
        }
    }

    /**
     * Ends a pager's page change on the page it chose, as its animation would: ViewPager scrolls
     * smoothly in computeScroll, on drawn frames, which Robolectric never draws, so after a tab's
     * tap or setCurrentItem the old page would stay in view. The scroll ends where the pager's own
     * scroller aims (the pages lie where the pager laid them out, from the page it opened on).
     */
    public static void settle(ViewPager pager) {
        Scroller scroller;
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            scroller = (Scroller) field.get(pager);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        if (scroller.isFinished()) return;
        scroller.abortAnimation();
        pager.scrollTo(scroller.getFinalX(), scroller.getFinalY());
        pager.computeScroll();
    }

    /** The first row the screen shows (see row) whose view id is visible and reads text, or null. */
    public static View rowWith(RecyclerView list, int id, String text) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            TextView view = row == null ? null : row.findViewById(id);
            if (view != null && view.getVisibility() == View.VISIBLE && text.equals(view.getText().toString())) return row;
        }
        return null;
    }

    /** The texts of the visible TextViews in the view, each in brackets, in layout order. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) out.append('[').append(((TextView) view).getText()).append(']');
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        return out.toString();
    }

    /** The text of the view id in the list's last row (a room's newest message), as the screen shows it whole, or null. */
    public static String newest(RecyclerView list, int id) {
        int last = list.getAdapter() == null ? -1 : list.getAdapter().getItemCount() - 1;
        View row = last < 0 ? null : row(list, last);
        TextView text = row == null ? null : row.findViewById(id);
        return text == null || !Whole.shown(text) ? null : text.getText().toString();
    }

    /** The texts of row i as the screen shows it (see row and texts), or null when it does not show it whole. */
    public static String rowTexts(RecyclerView list, int i) {
        View row = row(list, i);
        return row == null ? null : texts(row);
    }

    /** The text of the view id in row i as the screen shows it (see row). */
    public static String text(RecyclerView list, int i, int id) {
        return ((TextView) row(list, i).findViewById(id)).getText().toString();
    }

    /** The interest ids the stand-in keeps for the signed-in user (GET api/gdny/v1/interests). */
    public static JsonArray savedInterests(SignedInApp app) throws IOException {
        Request request = new Request.Builder().url(app.stub.baseUrl() + "api/gdny/v1/interests")
                .header("Authorization", app.account.get(ServerConfig.INSTANCE.getCHAT_SERVER_HOST()).getAccess_token()).build();
        JsonArray picked = new JsonArray();
        try (Response response = app.client.newCall(request).execute()) {
            for (JsonElement category : JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonArray("interests")) {
                for (JsonElement item : category.getAsJsonObject().getAsJsonArray("items")) {
                    if (item.getAsJsonObject().get("interest").getAsBoolean()) picked.add(item.getAsJsonObject().get("id"));
                }
            }
        }
        return picked;
    }

    /** Sends a post editor's post: its upload button tapped, shown whole, the dialog that asks confirmed, until the editor finishes; the stored board's id. */
    public static long upload(Activity editor) throws InterruptedException {
        onScreen(editor.findViewById(R.id.button_feed_upload)).performClick();
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        onScreen(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        until(editor::isFinishing);
        return shadowOf(editor).getResultIntent().getLongExtra("BOARD_ID", 0);
    }

    /** GET on the backend as a signed-out reader: the stored state, or null on 404. */
    public static JsonObject get(SignedInApp app, String path) throws IOException {
        Request request = new Request.Builder().url(app.stub.baseUrl() + path).build();
        try (Response response = app.client.newCall(request).execute()) {
            if (response.code() == 404) return null;
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
