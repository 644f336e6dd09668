package app.quarovex.fragment.injection;

import static app.board.Whole.onScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.board.Screens;
import com.google.android.material.tabs.TabLayout;
import com.peldenix.gdny.main.ui.MainActivity;
import com.peldenix.gdny.notifications.ui.NotificationsActivity;
import com.peldenix.gdny.notifications.ui.TwilioChatChannelFragment;
import com.peldenix.talvaren.R;
import java.time.Duration;
import org.robolectric.Robolectric;

/** The market tab's sub-menu as a member reaches it from the program's start: the main screen, its market tab, an entry. */
public final class MarketMenu {
    private MarketMenu() {
    }

    /** The main screen as the launcher opens it, switched to its market tab (an onboarded member's). */
    public static MainActivity open() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        onScreen(main.findViewById(R.id.view_badgedbottomnavigation).findViewById(R.id.action_market)).performClick();
        RecyclerView menu = main.findViewById(R.id.recycler_sub_menu);
        Screens.untilOnClock(() -> Screens.row(menu, 0) != null);
        return main;
    }

    /** What the entry named name starts, tapped where the screen shows it. */
    public static Intent tap(MainActivity main, int name) {
        View entry = Screens.rowWith(main.findViewById(R.id.recycler_sub_menu), R.id.tv_menu_name, main.getString(name));
        assertNotNull(main.getString(name) + " is not on the market's menu", entry);
        shadowOf(main).clearNextStartedActivities();
        onScreen(entry).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    /** From the program's start, the chat list: the market's bell opens the notifications, whose chat tab is tapped. */
    public static NotificationsActivity chatTab() throws InterruptedException {
        MainActivity main = open();
        onScreen(main.findViewById(R.id.image_notification)).performClick();
        NotificationsActivity inbox = Robolectric.buildActivity(NotificationsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        onScreen(((TabLayout) inbox.findViewById(R.id.tabLayout_search_channels)).getTabAt(1).view).performClick();
        return inbox;
    }

    /** The chat tab's list, once its page is made, or null. */
    public static RecyclerView chatList(NotificationsActivity inbox) {
        for (Fragment f : inbox.getSupportFragmentManager().getFragments()) {
            if (f instanceof TwilioChatChannelFragment && f.getView() != null) return f.getView().findViewById(R.id.recyclerview);
        }
        return null;
    }

    /** From the program's start, the chat tab's room titled title (the other member's name), tapped where the list shows it: what it starts. */
    public static Intent chatRoom(String title) throws InterruptedException {
        NotificationsActivity inbox = chatTab();
        Screens.until(() -> chatList(inbox) != null && Screens.rowWith(chatList(inbox), R.id.tv_title, title) != null);
        View room = chatList(inbox) == null ? null : Screens.rowWith(chatList(inbox), R.id.tv_title, title);
        assertNotNull(title + "'s room is not in the chat list", room);
        onScreen(room).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(inbox).getNextStartedActivity();
    }

    /** Writes message in a chat room once it takes messages, through its send control, until the room shows it as my newest. */
    public static void write(Activity room, String message) throws InterruptedException {
        EditText input = room.findViewById(R.id.edit_text_chat);
        Screens.until(input::isEnabled);
        assertTrue(input.isEnabled());
        onScreen(input).setText(message);
        onScreen(room.findViewById(R.id.iv_send_chat)).performClick();
        RecyclerView sent = room.findViewById(R.id.recyclerView_chat);
        Screens.until(() -> message.equals(Screens.newest(sent, R.id.text_chat_my_body)));
        assertEquals(message, Screens.newest(sent, R.id.text_chat_my_body));
    }

    /** From the program's start, what the market's entry named name starts. */
    public static Intent entry(int name) throws InterruptedException {
        return tap(open(), name);
    }
}
