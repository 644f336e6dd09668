/*
 * Checks the two steps of the partner-join screen: each click starts a screen for result, which is
 * read back from the shadow activity.
 */
package com.peldenix.gdny.settings.ui;

import static app.board.Whole.onScreen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.board.SignedInApp;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Joining as a partner: its two steps open the phone check and the recommender code entry. */
@RunWith(RobolectricTestRunner.class)
public class JoinPartnerActivityTest {
    private SignedInApp app;

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void itsStepsOpenThePhoneCheckAndTheRecommenderCode() throws Exception {
        app = new SignedInApp("joon@example.com", "joon-pass-2");
        // No host activity is needed here, because the screen under test starts the other screens
        // itself.
        JoinPartnerActivity activity = Robolectric.buildActivity(JoinPartnerActivity.class).setup().get();

        // Each getNextStartedActivityForResult call removes the intent it returns, so the second
        // call below sees only the recommender step's intent.
        onScreen(activity.findViewById(R.id.layout_cell_phone_certification)).performClick();
        assertEquals(InputPhoneNumberActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
        onScreen(activity.findViewById(R.id.layout_recommender)).performClick();
        Intent code = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CertificationActivity.class.getName(), code.getComponent().getClassName());
        // The recommender step reuses CertificationActivity and tells it apart only by the
        // TYPE_RECOMMEND extra, the same type the certification test passes to its intent builder.
        assertEquals("TYPE_RECOMMEND", code.getStringExtra("INTENT_CERTIFICATION_TYPE"));
    }
}
