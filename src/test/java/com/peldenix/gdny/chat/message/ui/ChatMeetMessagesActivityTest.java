package com.peldenix.gdny.chat.message.ui;

import static app.board.Whole.onScreen;

import static com.peldenix.gdny.chat.message.ui.ChatMessgesActivityTest.await;
import static com.peldenix.gdny.chat.message.ui.ChatMessgesActivityTest.newestMyBody;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import app.board.SignedInApp;
import com.peldenix.talvaren.R;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The chat inside a consulting meet, opened as the meet screens open it: an accepted meet's
 * chat takes messages; once the host has finished the meet the chat stays read-only.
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

    @Test
    public void anAcceptedMeetsChatTakesAMessage() throws Exception {
        ChatMeetMessagesActivity screen = open(1L);
        EditText input = screen.findViewById(R.id.edit_text_chat);
        await(input::isEnabled);
        assertTrue(input.isEnabled());

        onScreen(input).setText("I am ready when you are.");
        onScreen(screen.findViewById(R.id.iv_send_chat)).performClick();
        RecyclerView messages = screen.findViewById(R.id.recyclerView_chat);
        await(() -> "I am ready when you are.".equals(newestMyBody(messages)));

        assertEquals("I am ready when you are.", newestMyBody(messages));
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
