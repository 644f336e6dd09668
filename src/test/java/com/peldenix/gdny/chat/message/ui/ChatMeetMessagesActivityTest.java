package com.peldenix.gdny.chat.message.ui;

import static app.board.Whole.onScreen;

import static com.peldenix.gdny.chat.message.ui.ChatMessgesActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import app.board.Screens;
import app.board.SignedInApp;
import app.board.Whole;
import app.chat.SignedInSession;
import app.quarovex.fragment.injection.MarketMenu;
import com.google.gson.JsonObject;
import com.peldenix.gdny.notifications.ui.NotificationsActivity;
import com.peldenix.gdny.util.extensions.LongKt;
import com.peldenix.talvaren.R;
import com.twilio.chat.ChatStore;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubs.backend.TutorRoutes;

/**
 * The chat inside a consulting meet: an accepted meet's chat, opened from the chat list, takes
 * messages, the newest of which both members' chat lists then show, and its client reports the meet from the chat's menu; once the host has finished the meet (opened as the meet screens open it) the chat stays read-only.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatMeetMessagesActivityTest {
    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("joon@example.com", "joon-pass-2");
    }

    @After
    public void stop() {
        app.stop();
    }

    private ChatMeetMessagesActivity open(long meetId) {
        return Robolectric.buildActivity(ChatMeetMessagesActivity.class,
                ChatMeetMessagesIntentsKt.newIntentForChatMeetMessagesActivity(app.app, meetId, "CH-seed-1")).setup().get();
    }

    /** The meet's chat as joon reaches it from the program's start: the market's bell, its chat tab, the chat's row. */
    private ChatMeetMessagesActivity fromChatList() throws Exception {
        app.onboarded(21L);
        NotificationsActivity inbox = MarketMenu.chatTab();
        await(() -> MarketMenu.chatList(inbox) != null && Screens.row(MarketMenu.chatList(inbox), 0) != null);
        onScreen(Screens.row(MarketMenu.chatList(inbox), 0)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return Robolectric.buildActivity(ChatMeetMessagesActivity.class, shadowOf(inbox).getNextStartedActivity()).setup().get();
    }

    @Test
    public void anAcceptedMeetsChatTakesMessagesAndBothChatListsShowTheNewest() throws Exception {
        ChatMeetMessagesActivity screen = fromChatList();
        MarketMenu.write(screen, "I am ready when you are.");
        MarketMenu.write(screen, "Shall we start with factoring?");

        // Joon's chat list, from the program's start: the room's row reads his second message, at the time the chat service keeps.
        String time = LongKt.toDateTimeForChatMessage(ChatStore.newestMessage("CH-seed-1").getDateCreatedAsDate().getTime(), screen);
        showsNewest("Teacher Han", "Shall we start with factoring?", time);
        // Teacher Han signs in on the same phone: his row of the room reads the same.
        new SignedInSession("han@example.com", "han-pass-3");
        showsNewest("joon", "Shall we start with factoring?", time);
    }

    /** The chat list's row of the room titled title, from the program's start, reads message and time, shown whole. */
    private static void showsNewest(String title, String message, String time) throws InterruptedException {
        NotificationsActivity inbox = MarketMenu.chatTab();
        await(() -> MarketMenu.chatList(inbox) != null && Screens.rowWith(MarketMenu.chatList(inbox), R.id.tv_title, title) != null);
        View row = Screens.rowWith(MarketMenu.chatList(inbox), R.id.tv_title, title);
        assertEquals(message, Whole.shownText(row, R.id.tv_message));
        assertEquals(time, Whole.shownText(row, R.id.tv_time));
    }

    @Test
    public void theClientReportsTheMeetFromTheChatsMenu() throws Exception {
        ChatMeetMessagesActivity screen = fromChatList();
        ChatMeetMessagesFragment chat = (ChatMeetMessagesFragment) screen.getSupportFragmentManager().findFragmentByTag("fragment");
        View more = screen.findViewById(R.id.iv_more);
        await(() -> more.getVisibility() == View.VISIBLE && chat.getMeetViewModel() != null
                && chat.getMeetViewModel().getWorkflow_state().getValue() != null);
        onScreen(more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView actions = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(screen.getString(R.string.action_accuse), ((TextView) onScreen(actions.getChildAt(0))).getText().toString());
        actions.performItemClick(actions.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.chat_report_consulting), ((TextView) onScreen(confirm.findViewById(android.R.id.message))).getText().toString());
        onScreen(confirm.getButton(AlertDialog.BUTTON_POSITIVE)).performClick();
        await(() -> !confirm.isShowing() && accusesOf(1L).has("2"));

        // The stand-in keeps joon's report on the meet (application 1, the chat's).
        assertFalse(confirm.isShowing());
        assertTrue(accusesOf(1L).has("2"));
    }

    /** The reports kept on the application (by reporter), as the stand-in holds it. */
    private JsonObject accusesOf(long userMeetId) {
        JsonObject um = TutorRoutes.applicationsOf(app.stub, 501L, 2L).stream()
                .filter(m -> m.get("id").getAsLong() == userMeetId).findFirst().get();
        return um.has("accuses") ? um.getAsJsonObject("accuses") : new JsonObject();
    }

    @Test
    public void aFinishedMeetsChatIsReadOnly() throws Exception {
        ChatMeetMessagesActivity screen = open(2L);
        // The chat still loads (its history stays readable), but nothing can be written.
        ChatMeetMessagesFragment chat = (ChatMeetMessagesFragment) screen.getSupportFragmentManager().findFragmentByTag("fragment");
        BooleanSupplier loaded = () -> chat.getChannel() != null
                && chat.getChannel().getSynchronizationStatus() == com.twilio.chat.Channel.SynchronizationStatus.ALL
                && Boolean.FALSE.equals(chat.getViewModel().getChatLoadingState().getValue());
        await(loaded);
        assertTrue(loaded.getAsBoolean());

        assertFalse(screen.findViewById(R.id.edit_text_chat).isEnabled());
        assertEquals(View.GONE, screen.findViewById(R.id.iv_send_chat).getVisibility());
    }
}
