package com.peldenix.gdny.quest.common.mission.missiondetail.ui;

import static com.peldenix.gdny.quest.QuestTesting.signIn;
import static com.peldenix.gdny.quest.QuestTesting.until;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import app.board.SignedInApp;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A member follows a mission of their quest: its name, and the step they are on. */
@RunWith(RobolectricTestRunner.class)
public class MissionDetailActivityTest {
    private SignedInApp session;

    @After
    public void stop() {
        session.stop();
    }

    @Test
    public void aMemberSeesTheMissionAndTheStepTheyAreOn() throws Exception {
        session = signIn("mina@example.com", "mina-pass-1");
        MissionDetailActivity activity = Robolectric.buildActivity(MissionDetailActivity.class,
                MissionDetailIntentKt.newIntentForMissionDetailActivity(RuntimeEnvironment.getApplication(), 701L, "user")).setup().get();
        until(() -> activity.findViewById(R.id.text_mission_name) != null
                && "Two problems a week".equals(((TextView) activity.findViewById(R.id.text_mission_name)).getText().toString()));
        assertEquals("Two problems a week", ((TextView) activity.findViewById(R.id.text_mission_name)).getText().toString());
        assertEquals("Solve two problems and post your code.",
                ((TextView) activity.findViewById(R.id.text_mission_description)).getText().toString());
        // step 1 certified, step 2 is the one to do now, of four
        assertEquals(activity.getString(R.string.mission_progress_detail, 2),
                ((TextView) activity.findViewById(R.id.text_step_all)).getText().toString());
        assertEquals(activity.getString(R.string.mission_progress_total_count, 4),
                ((TextView) activity.findViewById(R.id.text_mission_detail_info_count)).getText().toString());
    }
}
