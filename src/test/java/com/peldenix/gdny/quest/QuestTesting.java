package com.peldenix.gdny.quest;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewParent;
import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.peldenix.gdny.quest.detail.ui.QuestDetailActivity;
import com.peldenix.gdny.quest.detail.ui.QuestDetailIntentKt;
import com.peldenix.gdny.quest.home.QuestHomeType;
import com.peldenix.gdny.quest.home.ui.QuestHomeActivity;
import com.peldenix.gdny.quest.list.ui.QuestListActivity;
import com.peldenix.gdny.quest.list.ui.QuestListIntentFactoryKt;
import com.peldenix.talvaren.R;
import app.board.Screens;
import app.board.Whole;
import app.board.SignedInApp;
import app.quarovex.fragment.injection.MarketMenu;
import java.io.IOException;
import java.util.function.BooleanSupplier;
import app.config.ServerConfig;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import okhttp3.Request;
import okhttp3.Response;
import org.robolectric.Robolectric;

/** The quest screens' tests: a user signed in as the sign-in screen leaves one, and the main thread run until a screen shows a call's answer. */
public final class QuestTesting {
    private QuestTesting() {
    }

    /** Signs in over the backend stand-in; keeps the login id under "username_" as the sign-in screen does. */
    public static SignedInApp signIn(String email, String password) throws IOException {
        SignedInApp session = new SignedInApp(email, password);
        session.local.save("username_", email);
        return session;
    }

    /** The screen that opens another one (the intents are built on a FragmentActivity). */
    public static FragmentActivity caller() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** Runs the main looper while Rx / OkHttp answer, until done holds (or 10 s pass). */
    public static void until(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    /** Lets the calls in flight answer when nothing on screen changes. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the backend answers the signed-in user for path (to read back what a screen changed). */
    public static JsonObject get(SignedInApp session, String path) {
        Request request = new Request.Builder().url(session.stub.baseUrl() + path)
                .header("Authorization", session.account.get(ServerConfig.INSTANCE.getCHAT_SERVER_HOST()).getAccess_token()).build();
        try (Response response = session.client.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The view scrolled to as a user scrolls to it (whatever scrolls around it), once the screen's own
     * layout has run; fails unless the screen shows it whole (Whole.onScreen).
     */
    public static <T extends View> T shown(T view) {
        shadowOf(Looper.getMainLooper()).idle();
        for (ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) {
            if (p instanceof ViewPager) Screens.settle((ViewPager) p);
        }
        return Whole.onScreen(view);
    }

    /** The text of the activity's TextView id, once the screen shows it whole (see shown). */
    public static String shownText(android.app.Activity activity, int id) {
        return shown((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the view as the screen shows it (see shown). */
    public static void tap(View view) {
        shown(view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks item i of a dialog's list as the screen shows it (see shown). */
    public static void pick(android.app.AlertDialog dialog, int i) {
        android.widget.ListView list = dialog.getListView();
        shown(list.getChildAt(i - list.getFirstVisiblePosition()));
        shadowOf(dialog).clickOnItem(i);
    }

    /** The quest home as the market's study-group entry opens it, the member's home showing the interest. */
    public static QuestHomeActivity openHome(SignedInApp session, long interest) throws InterruptedException {
        session.onboarded(interest);
        return Robolectric.buildActivity(QuestHomeActivity.class, MarketMenu.entry(R.string.market_place_sub_menu_study_group)).setup().get();
    }

    /** The home's section of the type as the screen shows it, scrolled to (Screens.row), or null. */
    public static View section(QuestHomeActivity home, QuestHomeType type) {
        RecyclerView sections = home.findViewById(R.id.recycler_quest);
        for (int i = 0; sections.getAdapter() != null && i < sections.getAdapter().getItemCount(); i++) {
            if (sections.getAdapter().getItemViewType(i) == type.getViewType()) return Screens.row(sections, i);
        }
        return null;
    }

    /** What the "see all" of the home's section of the type starts, once the home shows the section. */
    public static Intent showAll(QuestHomeActivity home, QuestHomeType type) throws InterruptedException {
        until(() -> section(home, type) != null);
        tap(section(home, type).findViewById(R.id.text_go_all_channel));
        return shadowOf(home).getNextStartedActivity();
    }

    /** The quest's detail, opened with the app's own intent for it. */
    public static QuestDetailActivity openDetail(long questId) {
        return Robolectric.buildActivity(QuestDetailActivity.class,
                QuestDetailIntentKt.newIntentForQuestDetailActivity(caller(), questId)).setup().get();
    }

    /**
     * The quest's detail turned to its timeline tab once the quest has come, as a user sees it (its
     * title shows): the tab loads on a member's turn to it, and the member is known with the quest.
     */
    public static QuestDetailActivity openTimelineTab(long questId) throws InterruptedException {
        QuestDetailActivity detail = openDetail(questId);
        TabLayout tabs = detail.findViewById(R.id.tabLayout_quest);
        TextView title = detail.findViewById(R.id.text_quest_title);
        until(() -> tabs.getTabCount() == 3 && title.length() > 0);
        tap(tabs.getTabAt(1).view);
        return detail;
    }

    /**
     * The quest list of a type ("study_group", "challenge") with a filter radio checked (0: the running
     * ones it opens on): taps the row named name and opens the detail screen the tap starts.
     */
    public static QuestDetailActivity openDetailFromList(String type, int filter, String name) throws InterruptedException {
        QuestListActivity list = Robolectric.buildActivity(QuestListActivity.class,
                QuestListIntentFactoryKt.newIntentForQuestListActivity(caller(), null, type)).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_quest);
        // the first page first: until it has come, the list's filter change does not reload (invalidateDataSource)
        until(() -> rows.getChildCount() > 0);
        if (filter != 0) tap(list.findViewById(filter));
        // the first row as the screen shows it once the list has settled (a filter replaces the rows; rows animated out stay children a while)
        java.util.function.Supplier<View> first = () -> rows.isAnimating() ? null : Screens.row(rows, 0);
        until(() -> first.get() != null && name.equals(((TextView) first.get().findViewById(R.id.text_title)).getText().toString()));
        View row = first.get();
        if (row == null || !name.equals(((TextView) row.findViewById(R.id.text_title)).getText().toString())) {
            throw new AssertionError("the list shows no " + name + " first");
        }
        row.performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        if (detail == null || !QuestDetailActivity.class.getName().equals(detail.getComponent().getClassName())) {
            throw new AssertionError("the row opened " + detail);
        }
        return Robolectric.buildActivity(QuestDetailActivity.class, detail).setup().get();
    }
}
