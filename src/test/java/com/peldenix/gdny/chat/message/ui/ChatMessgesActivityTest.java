package com.peldenix.gdny.chat.message.ui;

import static app.board.Whole.onScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import app.board.Screens;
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
 * A 1:1 chat room, opened as the chat list opens it: the room logs in with its chat token, joins
 * the channel, and a message typed and sent shows in the room as the user's own.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatMessgesActivityTest {
    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("joon@example.com", "joon-pass-2");
    }

    @After
    public void stop() {
        app.stop();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void aMessageSentShowsInTheRoom() throws Exception {
        ChatMessgesActivity screen = Robolectric.buildActivity(ChatMessgesActivity.class,
                ChatMessagesIntentKtKt.newIntentForChatMessgesActivity(app.app, "CH-seed-1")).setup().get();
        EditText input = screen.findViewById(R.id.edit_text_chat);
        // The room opens for writing once the channel's messages are loaded.
        await(input::isEnabled);
        assertTrue(input.isEnabled());

        onScreen(input).setText("Can we move to 8 pm?");
        onScreen(screen.findViewById(R.id.iv_send_chat)).performClick();
        RecyclerView messages = screen.findViewById(R.id.recyclerView_chat);
        await(() -> "Can we move to 8 pm?".equals(Screens.newest(messages, R.id.text_chat_my_body)));

        assertEquals("Can we move to 8 pm?", Screens.newest(messages, R.id.text_chat_my_body));
        assertEquals("", onScreen(input).getText().toString());
    }
}
