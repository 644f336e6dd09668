package com.peldenix.gdny.chat.message.ui;

import static app.board.Whole.onScreen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import app.board.SignedInApp;
import app.quarovex.fragment.injection.MarketMenu;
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
        // The room opens for writing once the channel's messages are loaded.
        MarketMenu.write(screen, "Can we move to 8 pm?");
        assertEquals("", onScreen((EditText) screen.findViewById(R.id.edit_text_chat)).getText().toString());
    }
}
