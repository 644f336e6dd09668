package app.board.ui;

import static org.junit.Assert.assertEquals;

import app.board.SignedInApp;
import com.peldenix.gdny.repository.board.BoardRepository;
import com.peldenix.gdny.repository.user.model.TalvarenFeeds;
import java.io.IOException;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Browsing the boards for me (PlusForMeFragment's feed): the view model fetches the questions of
 * the signed-in user's interest, built by the app's own modules, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedsViewModelTest {
    private SignedInApp session;
    private FeedsViewModel viewModel;

    @Before
    public void build() throws IOException {
        session = new SignedInApp("mina@example.com", "mina-pass-1");
        BoardRepository boards = session.repositories.provideBoardRepository(
                session.network.provideBoardApiService(session.client, session.moshi),
                session.network.provideAwsS3ApiService(), session.account);
        // The interest the user picked (mathematics), as the category screen stores it.
        session.local.save("interest_id", 21L);
        viewModel = new FeedsViewModel(boards, session.local);
    }

    @After
    public void stop() {
        session.stop();
    }

    @Test
    public void showsTheOpenQuestionsOfTheChosenInterest() throws InterruptedException {
        viewModel.fetchFeeds();

        List<TalvarenFeeds> feeds = SignedInApp.await(viewModel.getFeeds());
        assertEquals(1, feeds.size());
        assertEquals("ten_q_ten_a", feeds.get(0).getFeed_type());
        assertEquals(1, feeds.get(0).getTotal_count());
        assertEquals("How do I factor x^2 - 5x + 6?", feeds.get(0).getBoards().get(0).getTitle());
    }
}
