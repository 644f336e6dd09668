package com.peldenix.gdny.notifications.ui;

import app.board.Screens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import app.board.SignedInApp;
import app.board.Whole;
import app.quarovex.fragment.injection.MarketMenu;
import com.peldenix.gdny.mypage.qna.AskP2PListActivity;
import com.peldenix.gdny.mypage.ui.MyPageTab;
import com.peldenix.gdny.ui.qna_chat.ui.QnaAnswerChatActivity;
import com.peldenix.talvaren.R;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * My notifications screen, opened from my page's bell: the activity tab lists what others did
 * to my posts, newest first, and the chat tab lists the chats I am in.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsActivityTest {
    private SignedInApp app;
    private NotificationsActivity activity;

    @Before
    public void open() throws Exception {
        open("joon@example.com", "joon-pass-2");
    }

    private void open(String email, String password) throws Exception {
        if (app != null) app.stop();
        app = new SignedInApp(email, password);
        activity = fromMyPage();
    }

    /** The screen my page's bell opens on the main screen. */
    private static NotificationsActivity fromMyPage() throws InterruptedException {
        Intent bell = MyPageTab.tap(R.id.image_notification);
        assertEquals(NotificationsActivity.class.getName(), bell.getComponent().getClassName());
        return Robolectric.buildActivity(NotificationsActivity.class, bell).setup().get();
    }

    @After
    public void stop() {
        app.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The row at position as the screen's own layout shows it, or null (Screens.row). */
    private static View row(RecyclerView list, int position) {
        return Screens.row(list, position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsWhatOthersDidToMyPostsNewestFirst() throws Exception {
        RecyclerView list = activity.findViewById(R.id.recyclerView_notification);
        await(() -> list.getAdapter() != null && row(list, 2) != null);

        // A header, then the answer (newer) and the comment on Joon's question, and nothing after them.
        assertEquals("Teacher Han answered your question", text(row(list, 1), R.id.text_alarm_msg));
        assertEquals("mina commented on your post", text(row(list, 2), R.id.text_alarm_msg));
        assertNull(row(list, 3));
    }

    @Test
    public void tappingARowOpensWhatItTellsOf() throws Exception {
        open("han@example.com", "han-pass-3");
        // Joon comments on Teacher Han's answer, its question's room, as his app's comment call sends it.
        String joon = app.accessTokenOf("joon@example.com", "joon-pass-2");
        try (Response response = app.client.newCall(new Request.Builder().url(app.stub.baseUrl() + "api/gdny/v1/boards/2/comments").header("Authorization", joon)
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"comment\": {\"body\": \"Does this work for x^2 + 5x + 6 too?\"}}")).build()).execute()) {
            assertEquals(200, response.code());
        }
        // Teacher Han opens his notifications.
        activity = fromMyPage();
        RecyclerView list = activity.findViewById(R.id.recyclerView_notification);
        await(() -> list.getAdapter() != null && row(list, 1) != null);

        // The comment in the room opens the room, with the answer and its chat.
        View row = row(list, 1);
        assertEquals("joon commented on your post", text(row, R.id.text_alarm_msg));
        while (shadowOf(activity).getNextStartedActivity() != null) { }
        row.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(QnaAnswerChatActivity.class.getName(), next.getComponent().getClassName());
        QnaAnswerChatActivity room = Robolectric.buildActivity(QnaAnswerChatActivity.class, next).setup().get();
        // The room's chat list comes with its fragment, once the room's calls answer.
        Screens.untilOnClock(() -> shows(room.findViewById(R.id.recycler_chat_ing), "(x - 2)(x - 3)")
                && shows(room.findViewById(R.id.recycler_chat_ing), "Why do both numbers get a minus sign?"));
    }

    @Test
    public void aCommentOnAnotherPostOpensNoRoom() throws Exception {
        RecyclerView list = activity.findViewById(R.id.recyclerView_notification);
        await(() -> list.getAdapter() != null && row(list, 2) != null);

        // The answer: the questions I asked, with their answers.
        while (shadowOf(activity).getNextStartedActivity() != null) { }
        row(list, 1).performClick();
        Intent answer = shadowOf(activity).getNextStartedActivity();
        assertEquals(AskP2PListActivity.class.getName(), answer.getComponent().getClassName());
        // Mina's comment on my question (no answer's room): a reaction, which opens no screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row(list, 2).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Whether a row the list shows holds a text view that reads text (in part). */
    private static boolean shows(RecyclerView list, String text) {
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            View row = Screens.row(list, i);
            if (row != null && holds(row, text)) return true;
        }
        return false;
    }

    private static boolean holds(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (holds(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void theChatTabListsMyChats() throws Exception {
        Whole.onScreen(((TabLayout) activity.findViewById(R.id.tabLayout_search_channels)).getTabAt(1).view).performClick();
        await(() -> chatList() != null && chatList().getAdapter() != null && row(chatList(), 0) != null);

        View chat = row(chatList(), 0);
        assertEquals("Teacher Han", text(chat, R.id.tv_title));
        assertEquals("See you at 7 pm.", text(chat, R.id.tv_message));
    }

    @Test
    public void aBroadcastersChatTabListsHisChatsWithoutTheLiveRoom() throws Exception {
        // Han broadcasts (the seed's live medium): its room is no chat of the list.
        open("han@example.com", "han-pass-3");
        Whole.onScreen(((TabLayout) activity.findViewById(R.id.tabLayout_search_channels)).getTabAt(1).view).performClick();
        await(() -> chatList() != null && chatList().getAdapter() != null && row(chatList(), 0) != null);

        assertEquals("joon", text(row(chatList(), 0), R.id.tv_title));
        assertEquals("See you at 7 pm.", text(row(chatList(), 0), R.id.tv_message));
        assertNull(row(chatList(), 1));
    }

    private RecyclerView chatList() {
        return MarketMenu.chatList(activity);
    }
}
