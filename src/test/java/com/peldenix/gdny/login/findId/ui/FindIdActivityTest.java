/*
 * Runs the find-ID screen against the backend stub. An address is typed and an auth number
 * requested. The code the stub sent is then typed back, and the ids registered to that address are
 * listed.
 */
package com.peldenix.gdny.login.findId.ui;

import static app.board.Whole.onScreen;

import static com.peldenix.gdny.login.SignInScreens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.board.Screens;
import app.board.Whole;
import com.peldenix.gdny.login.SignInScreens;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.backend.BackendStub;

/** Find my ID: an auth number to the e-mail address, then the ids registered with it. */
@RunWith(RobolectricTestRunner.class)
public class FindIdActivityTest {
    /**
     * Started before and stopped after each test; the screen reaches it through the server
     * property that SignInScreens.backend sets.
     */
    private BackendStub stub;

    @Before
    public void start() {
        stub = SignInScreens.backend();
    }

    @After
    public void stop() {
        stub.stop();
    }

    @Test
    public void theNumberSentToTheAddressListsItsIds() throws InterruptedException {
        FindIdActivity activity = Robolectric.buildActivity(FindIdActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FindIdActivity.class)).setup().get();
        onScreen((EditText) activity.findViewById(R.id.edit_phone_num)).setText("mina@example.com");
        onScreen(activity.findViewById(R.id.button_resend_num)).performClick();
        // Sent: the button offers to send again.
        String resend = activity.getString(R.string.resend_number);
        // The button switching to the resend text is what marks the number as sent, so it is
        // awaited before the code is read.
        await(() -> resend.contentEquals(((TextView) activity.findViewById(R.id.button_resend_num)).getText()));
        // sentCode returns the number the stub issued for that address, so the screen's check
        // passes.
        onScreen((EditText) activity.findViewById(R.id.edit_send_num)).setText(stub.sentCode("mina@example.com"));
        onScreen(activity.findViewById(R.id.button_find_id_next)).performClick();
        // The results list exists only after the number is confirmed, so it is awaited before any
        // row.
        await(() -> activity.findViewById(R.id.find_recyclerview) != null);
        RecyclerView list = activity.findViewById(R.id.find_recyclerview);
        await(() -> Screens.row(list, 0) != null);

        // The listed id is masked while the info text carries the full address; no second row
        // means exactly one id.
        assertEquals("mi**@example.com", Screens.text(list, 0, R.id.text_id));
        assertNull(Screens.row(list, 1));
        assertEquals("mina@example.com", Whole.shownText(activity.findViewById(android.R.id.content), R.id.text_id_info));
    }
}
