/*
 * Signs in, opens a not-yet-started challenge's detail from the challenge list, taps its
 * participation button and checks that it starts QuestJoinActivity, then builds the join screen
 * from that captured intent. On the join screen, paying before the terms are agreed shows a toast
 * and starts nothing. Once the box is checked and the button's one-click-a-second guard has
 * passed, paying starts QuestBillingWebViewActivity for a result, carrying the price and channel
 * id. The server's intro for the channel still reports no membership, since nothing answers for
 * the payment page. Each test sets the session that stop ends.
 */
package com.peldenix.gdny.quest.join.ui;

import static com.peldenix.gdny.quest.QuestTesting.shown;
import static com.peldenix.gdny.quest.QuestTesting.shownText;
import static com.peldenix.gdny.quest.QuestTesting.tap;
import static com.peldenix.gdny.quest.QuestTesting.caller;
import static com.peldenix.gdny.quest.QuestTesting.get;
import static com.peldenix.gdny.quest.QuestTesting.openDetailFromList;
import static com.peldenix.gdny.quest.QuestTesting.settle;
import static com.peldenix.gdny.quest.QuestTesting.signIn;
import static com.peldenix.gdny.quest.QuestTesting.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;
import com.peldenix.gdny.quest.detail.ui.QuestDetailActivity;
import app.board.SignedInApp;
import com.peldenix.gdny.webview.ui.QuestBillingWebViewActivity;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** Joining a quest with an entry fee: the screen sends the user to the payment page; nothing joins them unpaid. */
@RunWith(RobolectricTestRunner.class)
public class QuestJoinActivityTest {
    private SignedInApp session;

    @After
    public void stop() {
        session.stop();
    }

    @Test
    public void aPaidQuestSendsTheUserToPayment() throws Exception {
        session = signIn("mina@example.com", "mina-pass-1");
        // from the challenges not started yet: the detail's participation button opens the join screen
        QuestDetailActivity detail = openDetailFromList("challenge", R.id.radio_button_filter_open, "Morning reading challenge");
        TextView join = detail.findViewById(R.id.button_participation);
        // The detail attaches the button's listener only once the quest has loaded, and a tap made
        // earlier starts no activity.
        until(() -> shadowOf(join).getOnClickListener() != null);
        // Drops the activities started while the detail was being set up, so the next read returns
        // the join screen's intent.
        shadowOf(detail).clearNextStartedActivities();
        tap(join);
        Intent joinIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(QuestJoinActivity.class.getName(), joinIntent.getComponent().getClassName());
        // Built from the captured intent, the join screen gets the same extras the detail passed
        // to it.
        QuestJoinActivity activity = Robolectric.buildActivity(QuestJoinActivity.class, joinIntent).setup().get();
        TextView title = activity.findViewById(R.id.text_title);
        TextView cash = activity.findViewById(R.id.text_holding_cash);
        // The title and the held cash fill in separately, so the wait needs both before the
        // assertions run.
        until(() -> "Morning reading challenge".equals(title.getText().toString()) && cash.getText().toString().startsWith("3,000"));
        assertEquals("Morning reading challenge", shownText(activity, R.id.text_title));

        // the terms must be agreed to first
        tap(activity.findViewById(R.id.button_payment));
        // Runs the posted work the tap queued, so the toast exists when it is read.
        settle();
        assertEquals(activity.getString(R.string.disagreed_quest_proivision), ShadowToast.getTextOfLatestToast());
        ShadowActivity shadow = shadowOf(activity);
        assertNull(shadow.getNextStartedActivity());

        tap(activity.findViewById(R.id.checkbox_agree_provisions));
        assertEquals(true, shown((CheckBox) activity.findViewById(R.id.checkbox_agree_provisions)).isChecked());
        // Advances the main looper's clock past the guard; without this the second tap could land
        // inside the same second and be ignored.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // the button takes one click a second
        tap(activity.findViewById(R.id.button_payment));
        settle();
        // Payment is started for a result, so it is read from the for-result queue and not from
        // getNextStartedActivity.
        ShadowActivity.IntentForResult payment = shadow.getNextStartedActivityForResult();
        assertEquals(QuestBillingWebViewActivity.class.getName(), payment.intent.getComponent().getClassName());
        // 5000 is the entry fee that the intent carries, and 11 is the same channel whose intro is
        // checked below.
        assertEquals(5000L, payment.intent.getLongExtra("price", -1));
        assertEquals(11L, payment.intent.getLongExtra("channel_id", -1));
        // the payment page has not answered: the user is no member yet
        assertFalse(get(session, "api/gdny/v1/channels/11/intro").getAsJsonObject("channel")
                .getAsJsonObject("current_user_actions").get("membership").getAsBoolean());
    }
}
