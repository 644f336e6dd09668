/*
 * Opens the quest settings screen from an intent carrying the quest id, a room id formed as
 * "room-" plus that id, the user type and an entrance flag. It taps the switches and the leave
 * row, and checks each change against the stub backend through QuestTesting.get. A member turns
 * the push switch off and leaves after confirming the dialog, after which the quest's intro shows
 * no membership. The manager closes entry; confirming leave keeps the screen open, and the intro
 * still reports the account as owner.
 */
package com.peldenix.gdny.group.ui;

import static com.peldenix.gdny.quest.QuestTesting.shown;
import static com.peldenix.gdny.quest.QuestTesting.tap;
import static com.peldenix.gdny.quest.QuestTesting.caller;
import static com.peldenix.gdny.quest.QuestTesting.settle;
import static com.peldenix.gdny.quest.QuestTesting.signIn;
import static com.peldenix.gdny.quest.QuestTesting.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import android.widget.CompoundButton;
import app.board.SignedInApp;
import com.google.gson.JsonObject;
import com.peldenix.gdny.quest.QuestTesting;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** Managing a quest from its settings: a member's push switch and leaving; the manager closing entry. */
@RunWith(RobolectricTestRunner.class)
public class GroupSettingActivityTest {
    private SignedInApp session;

    @After
    public void stop() {
        session.stop();
    }

    /**
     * For quest 12 this builds room id "room-12", which the chat_home_by_room_id path in the first
     * test reads back.
     */
    private GroupSettingActivity open(long questId, String userType, boolean entrance) {
        return Robolectric.buildActivity(GroupSettingActivity.class, GroupSettingIntents.newIntentForGroupSettingActivity(caller(),
                questId, "room-" + questId, userType, true, entrance, true, null, false, "free_study_group", true)).setup().get();
    }

    /**
     * Reads a backend path as JSON through the shared helper, using this test's session.
     */
    private JsonObject get(String path) {
        return QuestTesting.get(session, path);
    }

    @Test
    public void aMemberTurnsPushOffAndLeavesTheQuest() throws Exception {
        session = signIn("mina@example.com", "mina-pass-1");
        GroupSettingActivity activity = open(12, "user", true);

        tap(activity.findViewById(R.id.switch_allow_notification));
        // The switch reads unchecked right after the tap, while the backend's flag is polled
        // separately below until the request lands.
        assertEquals(false, shown((CompoundButton) activity.findViewById(R.id.switch_allow_notification)).isChecked());
        until(() -> !get("api/gdny/v1/channels/room-12/chat_home_by_room_id").get("notification").getAsBoolean());
        assertFalse(get("api/gdny/v1/channels/room-12/chat_home_by_room_id").get("notification").getAsBoolean());

        tap(activity.findViewById(R.id.layout_remove_lounge));
        // The leave row's tap raises a confirmation dialog, and the latest dialog's positive
        // button confirms it.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        until(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertFalse(get("api/gdny/v1/channels/12/intro").getAsJsonObject("channel")
                .getAsJsonObject("current_user_actions").get("membership").getAsBoolean());
    }

    @Test
    public void theManagerClosesEntryButCannotLeave() throws Exception {
        session = signIn("han@example.com", "han-pass-3");
        GroupSettingActivity activity = open(12, "channel_manager", true);
        tap(activity.findViewById(R.id.switch_do_not_allow_entrance));
        assertEquals(true, shown((CompoundButton) activity.findViewById(R.id.switch_do_not_allow_entrance)).isChecked());
        // Entry closed on the screen shows up as entrance false in the quest's intro, polled until
        // the request lands.
        until(() -> !get("api/gdny/v1/channels/12/intro").getAsJsonObject("channel").get("entrance").getAsBoolean());
        assertFalse(get("api/gdny/v1/channels/12/intro").getAsJsonObject("channel").get("entrance").getAsBoolean());
        // the manager can't leave his own quest: the backend refuses and the settings stay open
        tap(activity.findViewById(R.id.layout_remove_lounge));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Gives the refused request time to return before checking that the screen stayed open and
        // that the account is still owner.
        settle();
        assertFalse(activity.isFinishing());
        assertTrue(get("api/gdny/v1/channels/12/intro").getAsJsonObject("channel").get("owner").getAsBoolean());
    }
}
