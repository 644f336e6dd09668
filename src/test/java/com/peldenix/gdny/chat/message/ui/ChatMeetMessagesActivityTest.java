package com.peldenix.gdny.chat.message.ui;

import static app.board.Whole.onScreen;

import static com.peldenix.gdny.chat.message.ui.ChatMessgesActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.board.Screens;
import app.board.SignedInApp;
import app.quarovex.fragment.injection.MarketMenu;
import com.google.gson.JsonObject;
import com.peldenix.gdny.notifications.ui.NotificationsActivity;
import com.peldenix.talvaren.R;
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
 * messages, and its client reports the meet from the chat's menu; once the host has finished the meet (opened as the meet screens open it) the chat stays read-only.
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
    public void anAcceptedMeetsChatTakesAMessage() throws Exception {
        ChatMeetMessagesActivity screen = fromChatList();
        EditText input = screen.findViewById(R.id.edit_text_chat);
        await(input::isEnabled);
        assertTrue(input.isEnabled());

        onScreen(input).setText("I am ready when you are.");
        onScreen(screen.findViewById(R.id.iv_send_chat)).performClick();
        RecyclerView messages = screen.findViewById(R.id.recyclerView_chat);
        await(() -> "I am ready when you are.".equals(Screens.newest(messages, R.id.text_chat_my_body)));

        assertEquals("I am ready when you are.", Screens.newest(messages, R.id.text_chat_my_body));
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
