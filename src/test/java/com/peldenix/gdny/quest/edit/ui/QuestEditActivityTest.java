package com.peldenix.gdny.quest.edit.ui;

import static com.peldenix.gdny.quest.QuestTesting.caller;
import static com.peldenix.gdny.quest.QuestTesting.settle;
import static com.peldenix.gdny.quest.QuestTesting.signIn;
import static com.peldenix.gdny.quest.QuestTesting.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.widget.EditText;
import app.board.SignedInApp;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Creating a study group: the form offers the interests as categories and asks for a cover before it sends anything. */
@RunWith(RobolectricTestRunner.class)
public class QuestEditActivityTest {
    private SignedInApp session;

    @After
    public void stop() {
        session.stop();
    }

    @Test
    public void theCreateFormTakesACategoryAndRefusesAGroupWithoutACover() throws Exception {
        session = signIn("han@example.com", "han-pass-3");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // as the quest list's create button opens it
        QuestEditActivity activity = Robolectric.buildActivity(QuestEditActivity.class,
                QuestEditIntentsKt.newIntentForQuestEditActivity(caller(), -1L)).setup().get();
        settle();
        activity.findViewById(R.id.tv_category).performClick();
        AlertDialog categories = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        String first = categories.getListView().getAdapter().getItem(0).toString();
        shadowOf(categories).clickOnItem(0);
        assertEquals(first, ((EditText) activity.findViewById(R.id.et_category)).getText().toString());

        ((EditText) activity.findViewById(R.id.et_tags)).setText("#reading #daily");
        ((EditText) activity.findViewById(R.id.et_name)).setText("Morning papers");
        ((EditText) activity.findViewById(R.id.et_introduction)).setText("One paper before nine");
        ((EditText) activity.findViewById(R.id.et_description)).setText("Post the title and three lines.");
        activity.findViewById(R.id.btn_next).performClick();
        settle();

        assertEquals(activity.getString(R.string.quest_edit_cover_check_message), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
