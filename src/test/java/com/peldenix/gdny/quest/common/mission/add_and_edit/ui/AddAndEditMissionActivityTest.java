/*
 * A quest manager's two-step mission form is driven as a user would drive it: first the step-one
 * fragment's fields and date pickers, then the step-two confirmation that saves. Every view is
 * looked up through its step fragment's tag and must be shown whole before it is used. Results are
 * checked by reading the mission back from the stub backend, not by inspecting the screen. The
 * tests cover adding from the detail screen's mission tab, editing mission 701, and rejecting a
 * date range beyond the group's limit.
 */
package com.peldenix.gdny.quest.common.mission.add_and_edit.ui;

import static com.peldenix.gdny.quest.QuestTesting.caller;
import static com.peldenix.gdny.quest.QuestTesting.get;
import static com.peldenix.gdny.quest.QuestTesting.openDetailFromList;
import static com.peldenix.gdny.quest.QuestTesting.settle;
import static com.peldenix.gdny.quest.QuestTesting.shown;
import static com.peldenix.gdny.quest.QuestTesting.signIn;
import static com.peldenix.gdny.quest.QuestTesting.tap;
import static com.peldenix.gdny.quest.QuestTesting.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.board.Screens;
import app.board.SignedInApp;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.peldenix.gdny.quest.detail.ui.QuestDetailActivity;
import com.peldenix.talvaren.R;
import java.util.Calendar;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDatePickerDialog;
import org.robolectric.shadows.ShadowToast;

/** The quest's manager adds or edits a mission in two steps: the form, then the confirmation that saves it. */
@RunWith(RobolectricTestRunner.class)
public class AddAndEditMissionActivityTest {
    /**
     * Each test assigns this field before anything else, and stop() ends it after the test.
     */
    private SignedInApp session;

    @After
    public void stop() {
        session.stop();
    }

    /** The view id on the page of the step (its fragment's tag) as the screen shows it. */
    private static <T extends View> T on(AddAndEditMissionActivity activity, String step, int id) {
        // Step fragments are looked up by tag, so the step name passed in must be exactly the
        // fragment's tag.
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag(step);
        // The step name doubles as the failure message when that step's fragment has not been
        // added.
        assertNotNull(step, page);
        return shown(page.requireView().<T>findViewById(id));
    }

    private static <T extends View> T form(AddAndEditMissionActivity activity, int id) {
        return on(activity, "AddAndEditMissionStepOneFragment", id);
    }

    /** Taps the date field and picks the day days from today in the picker it opens. */
    private static void pick(AddAndEditMissionActivity activity, int field, int days) throws Exception {
        // Tapping the field opens a DatePickerDialog. getLatestDialog then returns it, assuming no
        // other date picker opened after it.
        tap(form(activity, field));
        DatePickerDialog dialog = (DatePickerDialog) ShadowDatePickerDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        // Calendar.add rolls the month and year over. For example, 14 days from the 25th lands in
        // the next month.
        day.add(Calendar.DAY_OF_MONTH, days);
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // The positive button applies the picked date. settle() then lets the form update before
        // the next field is used.
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        settle();
    }

    /** Saves the form: its button, then the confirmation's. */
    private static void save(AddAndEditMissionActivity activity) throws Exception {
        // The first button only moves to step two, and settle() lets that step's fragment appear
        // before its own button is tapped.
        tap(form(activity, R.id.button_add_and_edit_mission));
        settle();
        tap(on(activity, "AddAndEditMissionStepTwoFragment", R.id.button_add_and_edit_mission));
        // The activity finishes only after the save call succeeds, and RESULT_OK confirms the
        // successful path.
        until(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void theManagerAddsAMissionFromTheEmptyMissionTab() throws Exception {
        session = signIn("han@example.com", "han-pass-3");
        // The group sits under the "open" filter of the study-group list, so the helper taps that
        // radio before picking the row by its name.
        QuestDetailActivity detail = openDetailFromList("study_group", R.id.radio_button_filter_open, "Closed exam-prep group");
        until(() -> "Closed exam-prep group".equals(((TextView) detail.findViewById(R.id.text_quest_title)).getText().toString()));
        // Tab index 2 is the mission tab, where an empty list offers the create button.
        tap(((TabLayout) detail.findViewById(R.id.tabLayout_quest)).getTabAt(2).view);
        ViewPager pager = detail.findViewById(R.id.viewpager_quest_detail);
        Screens.settle(pager);
        View create = pager.findViewById(R.id.button_mission_create);
        until(() -> create.isShown());
        // Earlier starts are cleared so that getNextStartedActivity returns the activity the
        // create tap starts.
        shadowOf(detail).clearNextStartedActivities();
        tap(create);
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(AddAndEditMissionActivity.class.getName(), next.getComponent().getClassName());
        AddAndEditMissionActivity activity = Robolectric.buildActivity(AddAndEditMissionActivity.class, next).setup().get();

        RecyclerView tags = activity.findViewById(R.id.recycler_view_tags);
        // The tag rows arrive from a backend call, so the test waits until the first row exists.
        until(() -> Screens.row(tags, 0) != null);
        // The row shows the tag with a leading "#", and the assertion further down compares it
        // against the saved tag_list entry with "#" added.
        String tag = ((TextView) Screens.row(tags, 0).findViewById(R.id.text_study_group_hash_tag)).getText().toString();
        tap(Screens.row(tags, 0));
        ((EditText) form(activity, R.id.edit_text_mission_name)).setText("Read one paper a week");
        ((EditText) form(activity, R.id.edit_mission_content)).setText("Summarise it");
        pick(activity, R.id.text_start_date, 1);
        pick(activity, R.id.text_end_date, 14);
        // every weekday is ticked at first: Monday and Thursday stay
        RecyclerView days = form(activity, R.id.recycler_view_mission_days);
        // Rows 0 to 6 run from Monday. Unticking rows 1, 2, 4, 5 and 6 leaves rows 0 and 3 ticked.
        for (int i : new int[]{1, 2, 4, 5, 6}) tap(Screens.row(days, i).findViewById(R.id.check_box_day));
        save(activity);

        JsonObject saved = null;
        // If more than one listed mission of channel 13 has this name, the last match wins.
        for (JsonElement m : get(session, "api/gdny/v1/study_missions?channel=13").getAsJsonArray("study_missions")) {
            if ("Read one paper a week".equals(m.getAsJsonObject().get("name").getAsString())) saved = m.getAsJsonObject();
        }
        assertNotNull(saved);
        assertEquals("#" + saved.getAsJsonArray("tag_list").get(0).getAsString(), tag);
        // Start is tomorrow and end is 14 days from today, so the span is 13 whole days. The
        // backend must hold the start at the beginning of its day and the end at its last
        // millisecond, which adds 86,399,999 ms.
        assertEquals(13 * 86_400_000L + 86_399_999L, saved.get("finished_at").getAsLong() - saved.get("started_at").getAsLong());
        JsonArray picked = new JsonArray();
        for (JsonElement d : saved.getAsJsonArray("mission_date_detail")) {
            if (d.getAsJsonObject().get("selected").getAsBoolean()) picked.add(d.getAsJsonObject().get("day"));
        }
        // Only the selected day entries are collected, in the order the backend lists them.
        assertEquals("[\"monday\",\"thursday\"]", picked.toString());
    }

    /** The form for the group's mission 701 as the program's intent helper builds it with a mission id, once the saved mission fills it. */
    private AddAndEditMissionActivity edit() throws Exception {
        AddAndEditMissionActivity activity = Robolectric.buildActivity(AddAndEditMissionActivity.class,
                AddAndEditMissionKtKt.newIntentForAddAndEditMissionActivity(caller(), 12L, "free_study_group", 21L, 701L)).setup().get();
        // The form is filled from the backend after it opens, so the test waits for the saved name
        // before editing.
        EditText name = activity.findViewById(R.id.edit_text_mission_name);
        until(() -> "Two problems a week".equals(name.getText().toString()));
        // shown checks that the filled field is on screen whole, not merely that its text was set.
        assertEquals("Two problems a week", shown(name).getText().toString());
        return activity;
    }

    @Test
    public void theManagerEditsAMissionOfTheGroup() throws Exception {
        session = signIn("han@example.com", "han-pass-3");
        AddAndEditMissionActivity activity = edit();
        ((EditText) form(activity, R.id.edit_text_mission_name)).setText("Three problems a week");
        // Start on day 1 and end on day 28 give 27 whole days, plus the end day's 86,399,999 ms,
        // as asserted below.
        pick(activity, R.id.text_start_date, 1);
        pick(activity, R.id.text_end_date, 28);
        save(activity);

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
        // The dates are left as loaded, so the first button alone triggers the length check.
        tap(form(activity, R.id.button_add_and_edit_mission));
        settle();

        assertEquals("미션 종료일은 미션 시작일로 부터 31일까지 가능합니다.", ShadowToast.getTextOfLatestToast());
        // The rejected form never adds the step-two fragment.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("AddAndEditMissionStepTwoFragment"));
        // The backend still holds the old name, so nothing was saved.
        assertEquals("Two problems a week", get(session, "api/gdny/v1/study_missions/701").getAsJsonObject("study_mission").get("name").getAsString());
    }
}
