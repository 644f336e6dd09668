package com.peldenix.gdny.quest.common.mission.add_and_edit.ui;

import static com.peldenix.gdny.quest.QuestTesting.caller;
import static com.peldenix.gdny.quest.QuestTesting.get;
import static com.peldenix.gdny.quest.QuestTesting.settle;
import static com.peldenix.gdny.quest.QuestTesting.signIn;
import static com.peldenix.gdny.quest.QuestTesting.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import app.board.SignedInApp;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.peldenix.talvaren.R;
import java.util.Calendar;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDatePickerDialog;
import org.robolectric.shadows.ShadowToast;

/** The quest's manager adds or edits a mission in two steps: the form, then the confirmation that saves it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AddAndEditMissionActivityTest {
    private SignedInApp session;

    @After
    public void stop() {
        session.stop();
    }

    /** Picks the date days from today in the picker the field opens. */
    private static void pick(AddAndEditMissionActivity activity, int field, int days) throws Exception {
        activity.findViewById(field).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDatePickerDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        shadowOf(dialog).getOnDateSetListenerCallback().onDateSet(null, day.get(Calendar.YEAR), day.get(Calendar.MONTH),
                day.get(Calendar.DAY_OF_MONTH));
        settle();
    }

    @Test
    public void theManagerAddsAMissionToTheGroup() throws Exception {
        session = signIn("han@example.com", "han-pass-3");
        // as the detail's mission tab opens it (AddMissionObserver): the quest, its group type and interest
        AddAndEditMissionActivity activity = Robolectric.buildActivity(AddAndEditMissionActivity.class,
                AddAndEditMissionKtKt.newIntentForAddAndEditMissionActivity(caller(), 12L, "free_study_group", 21L, -1L)).setup().get();
        RecyclerView tags = activity.findViewById(R.id.recycler_view_tags);
        until(() -> tags.getChildCount() > 0);
        tags.getChildAt(0).performClick();
        ((EditText) activity.findViewById(R.id.edit_text_mission_name)).setText("Read one paper a week");
        ((EditText) activity.findViewById(R.id.edit_mission_content)).setText("Summarise it in three lines");
        pick(activity, R.id.text_start_date, 1);
        pick(activity, R.id.text_end_date, 14);
        activity.findViewById(R.id.button_add_and_edit_mission).performClick();
        settle();
        // step two: the confirmation
        activity.getSupportFragmentManager().findFragmentByTag("AddAndEditMissionStepTwoFragment").requireView()
                .findViewById(R.id.button_add_and_edit_mission).performClick();
        until(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JsonArray missions = get(session, "api/gdny/v1/study_missions?channel=12").getAsJsonArray("study_missions");
        boolean saved = false;
        for (JsonElement m : missions) saved |= "Read one paper a week".equals(m.getAsJsonObject().get("name").getAsString());
        assertTrue(missions.toString(), saved);
    }

    /** The form for the group's mission 701 as the program's intent helper builds it with a mission id, once the saved mission fills it. */
    private AddAndEditMissionActivity edit() throws Exception {
        AddAndEditMissionActivity activity = Robolectric.buildActivity(AddAndEditMissionActivity.class,
                AddAndEditMissionKtKt.newIntentForAddAndEditMissionActivity(caller(), 12L, "free_study_group", 21L, 701L)).setup().get();
        EditText name = activity.findViewById(R.id.edit_text_mission_name);
        until(() -> "Two problems a week".equals(name.getText().toString()));
        assertEquals("Two problems a week", name.getText().toString());
        return activity;
    }

    @Test
    public void theManagerEditsAMissionOfTheGroup() throws Exception {
        session = signIn("han@example.com", "han-pass-3");
        AddAndEditMissionActivity activity = edit();
        ((EditText) activity.findViewById(R.id.edit_text_mission_name)).setText("Three problems a week");
        pick(activity, R.id.text_start_date, 1);
        pick(activity, R.id.text_end_date, 28);
        activity.findViewById(R.id.button_add_and_edit_mission).performClick();
        settle();
        activity.getSupportFragmentManager().findFragmentByTag("AddAndEditMissionStepTwoFragment").requireView()
                .findViewById(R.id.button_add_and_edit_mission).performClick();
        until(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JsonObject mission = get(session, "api/gdny/v1/study_missions/701").getAsJsonObject("study_mission");
        assertEquals("Three problems a week", mission.get("name").getAsString());
        // the new range: tomorrow to 28 days from today
        assertEquals(27 * 86_400_000L + 86_399_999L, mission.get("finished_at").getAsLong() - mission.get("started_at").getAsLong());
    }

    @Test
    public void aMissionLongerThanTheGroupsLimitIsNotSaved() throws Exception {
        session = signIn("han@example.com", "han-pass-3");
        // the saved mission runs for years; a free study group's mission may last 31 days
        AddAndEditMissionActivity activity = edit();
        activity.findViewById(R.id.button_add_and_edit_mission).performClick();
        settle();

        assertEquals("미션 종료일은 미션 시작일로 부터 31일까지 가능합니다.", ShadowToast.getTextOfLatestToast());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("AddAndEditMissionStepTwoFragment"));
        assertEquals("Two problems a week", get(session, "api/gdny/v1/study_missions/701").getAsJsonObject("study_mission").get("name").getAsString());
    }
}
