/*
 * Drives a quest's members screen, opened the way the settings screen opens it, under a signed-in
 * session, and checks both what the screen lists and what the server stores. Each test signs in
 * and calls open, which waits until the first member row is bound. It then acts through a row's
 * overflow button, the popup menu that appears as its own window, and the confirming dialog.
 * popupList, pick and find locate and tap the popup's item. managers reads the managers list back
 * as one comma-joined string so waits can compare it.
 */
package com.peldenix.gdny.group.ui;

import static com.peldenix.gdny.quest.QuestTesting.caller;
import static com.peldenix.gdny.quest.QuestTesting.get;
import static com.peldenix.gdny.quest.QuestTesting.signIn;
import static com.peldenix.gdny.quest.QuestTesting.shown;
import static com.peldenix.gdny.quest.QuestTesting.tap;
import static com.peldenix.gdny.quest.QuestTesting.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.board.Screens;
import app.board.SignedInApp;
import com.google.gson.JsonObject;
import com.peldenix.talvaren.R;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** A quest's members, opened from its settings: the manager sends a member out through the row's menu. */
@RunWith(RobolectricTestRunner.class)
public class UsersActivityTest {
    /**
     * Assigned first in each test and stopped after each test.
     */
    private SignedInApp session;

    @After
    public void stop() {
        session.stop();
    }

    /** The members screen as the settings' member row opens it, once the members show. */
    private UsersActivity open(String userType) throws Exception {
        // The settings screen for channel 12 ("room-12") with the given user type; tapping its
        // member row starts the members screen for a result.
        GroupSettingActivity settings = Robolectric.buildActivity(GroupSettingActivity.class, GroupSettingIntents.newIntentForGroupSettingActivity(caller(),
                12L, "room-12", userType, true, true, true, null, false, "free_study_group", true)).setup().get();
        tap(settings.findViewById(R.id.layout_show_users));
        UsersActivity activity = Robolectric.buildActivity(UsersActivity.class,
                shadowOf(settings).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView users = activity.findViewById(R.id.recycler_view_users);
        // Rows are bound only after the member list arrives, so the wait comes before reading row
        // 0; every test then starts with mina as the first member.
        until(() -> Screens.row(users, 0) != null);
        assertEquals("mina", Screens.text(users, 0, R.id.text_user_name));
        return activity;
    }

    /** The list of the popup menu last shown over the activity. */
    private static ListView popupList(Activity activity) {
        // Robolectric's window-manager shadow keeps each view added as a window; the popup is
        // added last, so the final entry holds its list.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        return find(windows.get(windows.size() - 1));
    }

    /** Taps the popup list's item as the screen shows it. */
    private static void pick(ListView popup, int item) {
        // ListView children cover only the rows on screen, so the child index is the position
        // minus the first visible position: item 1 with the list at the top is child 1. The
        // position doubles as the item id.
        popup.performItemClick(shown(popup.getChildAt(item - popup.getFirstVisiblePosition())), item, item);
    }

    /**
     * Depth-first search that returns the view itself if it is a ListView, else the first one
     * found among its children in order, or null.
     */
    private static ListView find(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theManagerSendsAMemberOutOfTheGroup() throws Exception {
        session = signIn("han@example.com", "han-pass-3");
        UsersActivity activity = open("channel_manager");
        RecyclerView users = activity.findViewById(R.id.recycler_view_users);
        // Item 0 of mina's row menu sends her out, and the dialog's positive button confirms it.
        tap(Screens.row(users, 0).findViewById(R.id.button_more));
        pick(popupList(activity), 0);
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Removal answers off the main thread; the empty-members text shows only once the reloaded
        // list is empty.
        until(() -> activity.findViewById(R.id.text_empty_users).getVisibility() == View.VISIBLE);

        shown(activity.findViewById(R.id.text_empty_users));
        // The server's own member list for channel 12 is checked as well as the screen.
        assertEquals(0, get(session, "api/gdny/v1/channels/12/users").getAsJsonArray("user_list").size());
        activity.onBackPressed();
        // Back after a change returns RESULT_OK; in the member test, where nothing changed, the
        // code stays 0.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /** The manager picks the row menu's item on the given list's row and confirms; the lists reload. */
    private static void pickAndConfirm(UsersActivity activity, RecyclerView list, int row, int item) {
        tap(Screens.row(list, row).findViewById(R.id.button_more));
        pick(popupList(activity), item);
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The managers' names as the screen lists them. */
    private static String managers(UsersActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view_managers);
        StringBuilder names = new StringBuilder();
        // An unset adapter gives an empty string, and a row not yet laid out reads "?", so waits
        // keep going until every name is bound. With Teacher Han and mina listed, the result is
        // "Teacher Han,mina".
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            View row = Screens.row(list, i);
            names.append(i == 0 ? "" : ",").append(row == null ? "?" : ((TextView) row.findViewById(R.id.text_user_name)).getText());
        }
        return names.toString();
    }

    @Test
    public void theManagerMakesAMemberAManager() throws Exception {
        session = signIn("han@example.com", "han-pass-3");
        UsersActivity activity = open("channel_manager");
        // Item 1 of a member row's menu makes that member a manager.
        pickAndConfirm(activity, activity.findViewById(R.id.recycler_view_users), 0, 1);
        // The promoted member is listed after Teacher Han, so the wait looks for ",mina" at the
        // end.
        until(() -> managers(activity).endsWith(",mina"));

        assertEquals("Teacher Han,mina", managers(activity));
        shown(activity.findViewById(R.id.text_empty_users));
        JsonObject stored = get(session, "api/gdny/v1/channels/12/users");
        assertEquals(2, stored.getAsJsonArray("manager_list").size());
        // The stored list grows to two, and its second entry carries the manager user type.
        assertEquals("channel_manager", stored.getAsJsonArray("manager_list").get(1).getAsJsonObject().get("user_type").getAsString());
        activity.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /** The managers list has its own row menu: removing a manager lists her among the members again. */
    @Test
    public void theManagerRemovesAManager() throws Exception {
        session = signIn("han@example.com", "han-pass-3");
        UsersActivity activity = open("channel_manager");
        pickAndConfirm(activity, activity.findViewById(R.id.recycler_view_users), 0, 1);
        until(() -> managers(activity).endsWith(",mina"));
        // After the promotion, row 1 of the managers list is mina; item 0 of that list's own menu
        // removes her as manager.
        pickAndConfirm(activity, activity.findViewById(R.id.recycler_view_managers), 1, 0);
        // Both lists reload. The managers drop back to Teacher Han alone, and the empty-members
        // text hides once mina is a member again.
        until(() -> managers(activity).equals("Teacher Han") && activity.findViewById(R.id.text_empty_users).getVisibility() == View.GONE);

        RecyclerView users = activity.findViewById(R.id.recycler_view_users);
        assertEquals("Teacher Han", managers(activity));
        // The members list rebinds on its own, so its row 0 is awaited before it is read.
        until(() -> Screens.row(users, 0) != null);
        assertEquals("mina", Screens.text(users, 0, R.id.text_user_name));
        assertEquals(1, get(session, "api/gdny/v1/channels/12/users").getAsJsonArray("manager_list").size());
    }

    @Test
    public void aMemberSeesTheMembersWithoutTheManagersMenu() throws Exception {
        session = signIn("mina@example.com", "mina-pass-1");
        UsersActivity activity = open("user");
        RecyclerView users = activity.findViewById(R.id.recycler_view_users);

        // Under the plain "user" type, the row menu's button and the requested-members list are
        // both hidden.
        assertEquals(View.GONE, Screens.row(users, 0).findViewById(R.id.button_more).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.recycler_view_requested_users).getVisibility());
        activity.onBackPressed();
        // Nothing changed, so back leaves the result code at 0, which is RESULT_CANCELED.
        assertEquals(0, shadowOf(activity).getResultCode());
    }
}
