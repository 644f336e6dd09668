package com.peldenix.gdny.plus.home.ui;

import static app.board.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.board.SignedInApp;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The plus home: the viewer's answering profile on top, and the open questions of their interest for them to answer. */
@RunWith(RobolectricTestRunner.class)
public class PlusHomeTest {
    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1");
        app.local.save("interest_id", 21L);
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void showsTheProfileAndTheQuestionsForMe() throws Exception {
        PlusHomeActivity activity = Robolectric.buildActivity(PlusHomeActivity.class,
                PlusHomeIntentsKt.newIntentForPlusHomeActivity((android.content.Context) app.app)).setup().get();
        TextView name = activity.findViewById(R.id.text_user_name);
        RecyclerView forMe = activity.findViewById(R.id.recycler_plus_for_me);
        until(() -> "mina".contentEquals(name.getText()) && forMe.getAdapter() != null && forMe.getAdapter().getItemCount() > 0);

        assertEquals("mina", name.getText().toString());
        // joon's factoring question (interest 21), which mina has not answered.
        assertTrue(forMe.getAdapter().getItemCount() > 0);
    }
}
