/*
 * Builds a BoardViewModel from the same providers the app uses, over a session signed in as one
 * user at the backend stub, with the PostApiService assembled by hand through Retrofit with an
 * RxJava2 call adapter and a Moshi converter on the session's client. The test likes board 3 and
 * waits for the refresh flag. Only then does it read the board back and check the count and the
 * liked flag, so the read cannot run ahead of the like.
 */
package app.board.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.board.SignedInApp;
import app.config.ServerConfig;
import app.feed.model.BoardMapper;
import app.feed.model.FeedViewModel;
import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.post.GdnyPostRepository;
import com.peldenix.gdny.repository.post.PostApiService;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import java.io.IOException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Liking a post from its detail screen (QnaModuleDetailFragment's BoardViewModel): the like is
 * sent, and the board read back afterwards shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class BoardViewModelTest {
    /**
     * A fresh session per test, started in build and stopped in stop, so each test gets its own
     * stub.
     */
    private SignedInApp session;
    private BoardViewModel viewModel;

    @Before
    public void build() throws IOException {
        // Built first because every service below takes its client, moshi or account interactor.
        session = new SignedInApp("mina@example.com", "mina-pass-1");
        Repository repository = session.repositories.provideRepository(
                session.network.provideApiService(session.client, session.moshi),
                session.network.provideAwsS3ApiService(), session.account);
        // As app.di.post.providers.PostModule builds it.
        PostApiService postApi = new Retrofit.Builder().baseUrl(ServerConfig.INSTANCE.getSERVER_HOST())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create(session.moshi))
                .client(session.client).build().create(PostApiService.class);
        // The view model and its BoardMapper share session.local, where the sign-in saved the
        // user's index, id and nickname.
        viewModel = new BoardViewModel(repository,
                new GdnyPostRepository(postApi, session.network.provideAwsS3ApiService(), session.account),
                session.local, new BoardMapper(session.app, session.local));
    }

    @After
    public void stop() {
        session.stop();
    }

    @Test
    public void aLikeShowsWhenTheBoardIsReadAgain() throws InterruptedException {
        // SignedInApp.await returns null if no value arrives within 10 s, and assertTrue then
        // fails the test.
        viewModel.saveBoardLike(3L);
        assertTrue(SignedInApp.await(viewModel.getRefreshBoard()));

        // The read comes after the refresh flag, so the fetched board includes the like.
        viewModel.fetchBoardType(3L);
        FeedViewModel board = SignedInApp.await(viewModel.getBoardType());
        // The getter returns a boxed Long, so the expected value is boxed too; a bare 1 would
        // compare as an Integer and fail.
        assertEquals(Long.valueOf(1), board.getLikes_count());
        assertTrue(board.getCurrent_user_actions().getLiked());
    }
}
