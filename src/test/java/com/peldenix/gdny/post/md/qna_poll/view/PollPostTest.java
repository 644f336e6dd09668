package com.peldenix.gdny.post.md.qna_poll.view;

import static app.board.Whole.onScreen;
import static app.board.Whole.shown;
import static app.board.Whole.shownText;

import static app.board.Screens.get;
import static app.board.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.board.Screens;
import app.board.SignedInApp;
import app.poll.edit.PollItemType;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.peldenix.gdny.ui.feed.detail.ui.FeedShowAllIntentsKt;
import com.peldenix.gdny.ui.feed.detail.ui.HomeFeedShowAllActivity;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A Q&A post with a survey poll, written in the poll editor as the Q&A write menu opens it, then
 * voted on in its detail screen: the vote is stored and the next read shows it picked.
 */
@RunWith(RobolectricTestRunner.class)
public class PollPostTest {
    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1");
        shadowOf(app.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void writesASurveyAndVotesInIt() throws Exception {
        PostQnaWithPollActivity editor = openEditor(PollItemType.SURVEY, PollBottomSheetDialog.class);
        Dialog sheet = ShadowDialog.getLatestDialog();
        type(sheet, R.id.edittext_poll_title, "Which tense is hardest?");
        type(sheet, R.id.edittext_poll_content1, "Present perfect");
        type(sheet, R.id.edittext_poll_content2, "Past perfect");
        onScreen(sheet.findViewById(R.id.tv_confirm)).performClick();
        until(() -> !sheet.isShowing());

        long id = upload(editor, "Vote for the one you mix up most.");
        JsonObject stored = get(app, "api/gdny/v1/boards/" + id).getAsJsonObject("board");
        assertEquals("survey", stored.getAsJsonObject("qna_detail").get("qna_type").getAsString());
        assertEquals(2, stored.getAsJsonArray("poll_items").size());

        HomeFeedShowAllActivity detail = Robolectric.buildActivity(HomeFeedShowAllActivity.class,
                FeedShowAllIntentsKt.newIntentHomeFeedShowAllActivity((Context) app.app, id, "qna", false)).setup().get();
        until(() -> detail.findViewById(R.id.tv_qna_module_survey_title) != null
                && "Which tense is hardest?".equals(((TextView) detail.findViewById(R.id.tv_qna_module_survey_title)).getText().toString()));
        // The question, its options and the vote button as the screen shows them, each tapped there.
        assertTrue(shown(detail.findViewById(R.id.tv_qna_module_survey_title)));
        onScreen(detail.findViewById(R.id.tv_vote_preview)).performClick();
        RadioGroup options = detail.findViewById(R.id.radio_group);
        assertEquals(2, options.getChildCount());
        assertTrue(shown(options.getChildAt(1)));
        assertEquals("Past perfect", ((RadioButton) options.getChildAt(1)).getText().toString());
        options.getChildAt(1).performClick();
        assertTrue(shown(detail.findViewById(R.id.btn_survey_vote)));
        assertTrue(detail.findViewById(R.id.btn_survey_vote).isEnabled());
        onScreen(detail.findViewById(R.id.btn_survey_vote)).performClick();
        until(() -> {
            try {
                JsonArray items = get(app, "api/gdny/v1/boards/" + id).getAsJsonObject("board").getAsJsonArray("poll_items");
                return items.get(1).getAsJsonObject().get("selected_count").getAsInt() == 1;
            } catch (java.io.IOException e) {
                return false;
            }
        });
        JsonArray items = get(app, "api/gdny/v1/boards/" + id).getAsJsonObject("board").getAsJsonArray("poll_items");
        assertEquals(1, items.get(1).getAsJsonObject().get("selected_count").getAsInt());
        assertEquals(0, items.get(0).getAsJsonObject().get("selected_count").getAsInt());
        // The screen reads the board again: the viewer's pick is shown, with the vote button turned to re-vote.
        TextView vote = detail.findViewById(R.id.btn_survey_vote);
        until(() -> detail.getString(R.string.qna_survery_revote).equals(vote.getText().toString()));
        assertEquals(detail.getString(R.string.qna_survery_revote), shownText(detail.getWindow().getDecorView(), R.id.btn_survey_vote));
    }

    @Test
    public void writesAMatchAndVotesForOneSide() throws Exception {
        // The match type: a title and two sides in its sheet, the post then voted in its detail.
        long id = postMatch();
        HomeFeedShowAllActivity detail = openMatch(id);
        assertTrue(shown(detail.findViewById(R.id.tv_qna_module_match_title)));
        View right = detail.findViewById(R.id.layout_right);
        assertTrue(shown(right));
        right.performClick();
        View vote = detail.findViewById(R.id.btn_match_vote);
        assertTrue(shown(vote));
        assertTrue(vote.isEnabled());
        vote.performClick();
        until(() -> {
            try {
                return get(app, "api/gdny/v1/boards/" + id).getAsJsonObject("board").getAsJsonArray("poll_items")
                        .get(1).getAsJsonObject().get("selected_count").getAsInt() == 1;
            } catch (java.io.IOException e) {
                return false;
            }
        });
        JsonArray items = get(app, "api/gdny/v1/boards/" + id).getAsJsonObject("board").getAsJsonArray("poll_items");
        assertEquals(0, items.get(0).getAsJsonObject().get("selected_count").getAsInt());
        assertEquals(1, items.get(1).getAsJsonObject().get("selected_count").getAsInt());
        // The reloaded post shows each side's count and share.
        TextView turnout = detail.findViewById(R.id.tv_voter_turnout_right);
        until(() -> turnout.getVisibility() == View.VISIBLE);
        assertEquals(detail.getString(R.string.qna_survery_vote_count, "1", "100%"), turnout.getText().toString());
        assertTrue(shown(turnout));
    }

    @Test
    public void aMatchSideTappedAgainIsPickedNoMoreAndTheVoteTurnsOff() throws Exception {
        HomeFeedShowAllActivity detail = openMatch(postMatch());
        View right = detail.findViewById(R.id.layout_right);
        View vote = detail.findViewById(R.id.btn_match_vote);
        onScreen(right).performClick();
        assertTrue(vote.isEnabled());
        // The second tap takes the pick back: with no side picked the vote is off (it stayed on, and
        // its tap parsed the empty pick and threw NumberFormatException).
        onScreen(right).performClick();
        assertFalse(right.isSelected());
        assertFalse(vote.isEnabled());
    }

    /**
     * A match post written in the poll editor with two sides (Flashcards, Practice tests) and uploaded;
     * the stored board's id.
     */
    private long postMatch() throws Exception {
        PostQnaWithPollActivity editor = openEditor(PollItemType.MATCH, MatchPollBottomSheetDialog.class);
        Dialog sheet = ShadowDialog.getLatestDialog();
        type(sheet, R.id.edittext_poll_title, "Flashcards or practice tests?");
        type(sheet, R.id.edittext_poll_content1, "Flashcards");
        type(sheet, R.id.edittext_poll_content2, "Practice tests");
        assertTrue(shown(sheet.findViewById(R.id.tv_confirm)));
        assertTrue(sheet.findViewById(R.id.tv_confirm).isEnabled());
        onScreen(sheet.findViewById(R.id.tv_confirm)).performClick();
        until(() -> !sheet.isShowing());

        // The two sides show in the post being written.
        TextView left = editor.findViewById(R.id.tv_left);
        assertTrue(shown(left));
        assertEquals("Flashcards", left.getText().toString());
        long id = upload(editor, "Which one sticks better?");
        assertEquals("match", get(app, "api/gdny/v1/boards/" + id).getAsJsonObject("board").getAsJsonObject("qna_detail").get("qna_type").getAsString());
        return id;
    }

    /** The match post's detail screen, once it shows the right side's title. */
    private HomeFeedShowAllActivity openMatch(long id) throws InterruptedException {
        HomeFeedShowAllActivity detail = Robolectric.buildActivity(HomeFeedShowAllActivity.class,
                FeedShowAllIntentsKt.newIntentHomeFeedShowAllActivity((Context) app.app, id, "qna", false)).setup().get();
        until(() -> detail.findViewById(R.id.tv_right_title) != null
                && "Practice tests".equals(((TextView) detail.findViewById(R.id.tv_right_title)).getText().toString()));
        return detail;
    }

    /** The poll editor as the Q&A write menu opens it for the type, once it shows its poll sheet. */
    private static PostQnaWithPollActivity openEditor(PollItemType type, Class<? extends Dialog> sheet) throws InterruptedException {
        FragmentActivity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PostQnaWithPollActivity editor = Robolectric.buildActivity(PostQnaWithPollActivity.class,
                PostQnaWithPollIntentsKt.newIntentForPostQnaWithPollActivity(caller, 11L, "English", null, type, null, null))
                .setup().get();
        until(() -> sheet.isInstance(ShadowDialog.getLatestDialog()));
        return editor;
    }

    /** Types the body, uploads the post through the editor's button and its dialog; the stored board's id. */
    private static long upload(PostQnaWithPollActivity editor, String body) throws InterruptedException {
        onScreen((EditText) editor.findViewById(R.id.elementEditText)).setText(body);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(onScreen(editor.findViewById(R.id.button_feed_upload)).isEnabled());
        return Screens.upload(editor);
    }

    /** Types the text into the sheet's field, once the sheet shows the field whole. */
    private static void type(Dialog sheet, int field, String text) {
        EditText view = sheet.findViewById(field);
        assertTrue(shown(view));
        view.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPollWithAnEmptyOptionCantBeConfirmed() throws Exception {
        PostQnaWithPollActivity editor = openEditor(PollItemType.SURVEY, PollBottomSheetDialog.class);
        Dialog sheet = ShadowDialog.getLatestDialog();
        View confirm = sheet.findViewById(R.id.tv_confirm);
        type(sheet, R.id.edittext_poll_title, "Best time to study?");
        type(sheet, R.id.edittext_poll_content1, "Morning");
        type(sheet, R.id.edittext_poll_content2, "Evening");
        assertTrue(confirm.isEnabled());

        // A third option added and left empty: the confirm is off until it is written.
        View add = sheet.findViewById(R.id.layout_add_poll_content);
        assertTrue(shown(add));
        add.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(confirm.isEnabled());
        // The added option's field shows below the first two, as the sheet lays it out.
        ViewGroup added = sheet.findViewById(R.id.layout_poll_additional_contents);
        EditText third = added.findViewById(R.id.edittext_poll_content);
        assertTrue(shown(third));
        third.setText("Night");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(confirm.isEnabled());
        assertTrue(shown(confirm));
        confirm.performClick();
        until(() -> !sheet.isShowing());

        long id = upload(editor, "Pick the one that works for you.");
        JsonArray items = get(app, "api/gdny/v1/boards/" + id).getAsJsonObject("board").getAsJsonArray("poll_items");
        assertEquals(3, items.size());
        assertEquals("Night", items.get(2).getAsJsonObject().get("context").getAsString());
    }
}
