package app.expert.feeds.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.board.SignedInApp;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.peldenix.gdny.chat.message.ui.ChatMessgesActivity;
import com.peldenix.gdny.main.ui.MainActivity;
import com.peldenix.gdny.post.rawtext.PostQuestionActivity;
import com.peldenix.talvaren.R;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.backend.TutorRoutes;

/** The experts tab of the main screen: the experts of the member's interest, asking one, consulting one. */
@RunWith(RobolectricTestRunner.class)
public class ExpertHomeFragmentTest {
    private SignedInApp app;
    private MainActivity main;

    @After
    public void stop() {
        app.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(40);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The main screen as the launcher opens it, on the experts tab. */
    private RecyclerView openExpertsTab(long interest) throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1");
        app.local.save("home_on_boarding_open", true);
        app.local.save("interest_id", interest);
        shadowOf(app.app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ((BottomNavigationView) main.findViewById(R.id.view_badgedbottomnavigation)).setSelectedItemId(R.id.action_people);
        RecyclerView list = main.findViewById(R.id.recycler_expert);
        await(() -> list.getChildCount() > 0 || main.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
        return list;
    }

    @Test
    public void theInterestsExpertsAreListedAndAsked() throws Exception {
        RecyclerView list = openExpertsTab(21L);
        assertEquals(1, list.getAdapter().getItemCount());
        View expert = list.getChildAt(0);
        assertEquals("Teacher Han", ((TextView) expert.findViewById(R.id.tv_user_name)).getText().toString());

        // On the Q&A tab of the card, its button asks the expert a question.
        expert.findViewById(R.id.card_one_to_one_dm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PostQuestionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3L, next.getLongExtra("master_id", -1L));
    }

    @Test
    public void aStudentOpensAConsultingChatWithTheExpert() throws Exception {
        RecyclerView list = openExpertsTab(21L);
        View expert = list.getChildAt(0);
        ((RadioButton) expert.findViewById(R.id.rb_talvaren)).setChecked(true);
        expert.findViewById(R.id.card_one_to_one_dm).performClick();
        await(() -> TutorRoutes.freeChatOf(app.stub, 1L, 3L) != null && shadowOf(main).peekNextStartedActivity() != null);

        String room = TutorRoutes.freeChatOf(app.stub, 1L, 3L);
        assertNotNull(room);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatMessgesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(room, next.getStringExtra("EXTRA_CHAT_CHANNEL_SID"));
    }

    @Test
    public void anInterestWithoutExpertsShowsTheEmptyNotice() throws Exception {
        RecyclerView list = openExpertsTab(11L);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_empty).getVisibility());
    }
}
