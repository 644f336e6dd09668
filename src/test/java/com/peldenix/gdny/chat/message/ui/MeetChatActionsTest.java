package com.peldenix.gdny.chat.message.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import app.board.SignedInApp;
import com.peldenix.talvaren.R;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The host's menu in an accepted consulting meet's chat (meet 1, Joon the client): completing the
 * meet and calling it broken open their dialogs.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetChatActionsTest {
    private SignedInApp app;
    private ChatMeetMessagesActivity screen;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("han@example.com", "han-pass-3");
    }

    @After
    public void stop() {
        app.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** The chat as the meet screens open it; its "more" button, tapped once the meet is loaded, and the chooser it shows. */
    private AlertDialog openActions() throws InterruptedException {
        screen = Robolectric.buildActivity(ChatMeetMessagesActivity.class,
                ChatMeetMessagesIntentsKt.newIntentForChatMeetMessagesActivity(app.app, 1L, "CH-seed-1")).setup().get();
        ChatMeetMessagesFragment chat = (ChatMeetMessagesFragment) screen.getSupportFragmentManager().findFragmentByTag("fragment");
        View more = screen.findViewById(R.id.iv_more);
        await(() -> more.getVisibility() == View.VISIBLE && chat.getMeetViewModel() != null
                && chat.getMeetViewModel().getWorkflow_state().getValue() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        more.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private DialogFragment choose(AlertDialog actions, int label, String tag) {
        ListView items = actions.getListView();
        int position = -1;
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (screen.getString(label).equals(items.getAdapter().getItem(i).toString())) position = i;
        }
        items.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void theHostOpensTheCompleteDialogFromTheChatMenu() throws Exception {
        DialogFragment finish = choose(openActions(), R.string.meet_complete, "FinishMeetDialog");

        assertTrue(finish.getDialog().isShowing());
        // Addressed to the client, from the host's own nickname as the sign-in keeps it.
        assertTrue(((TextView) finish.requireView().findViewById(R.id.tv_title)).getText().toString().startsWith("joon"));
        assertTrue(((TextView) finish.requireView().findViewById(R.id.tv_body)).getText().toString().startsWith("Teacher Han"));
    }

    @Test
    public void theHostOpensTheBrokenMeetDialogFromTheChatMenu() throws Exception {
        DialogFragment broken = choose(openActions(), R.string.action_meet_broken, "BrokenMeetDialog");

        assertTrue(broken.getDialog().isShowing());
        ((TextView) broken.requireView().findViewById(R.id.et_body)).setText("The client never joined.");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("(24 / 200)", ((TextView) broken.requireView().findViewById(R.id.textCountTextView)).getText().toString());
    }
}
