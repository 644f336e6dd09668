package app.vod.di;

import static org.junit.Assert.assertEquals;

import app.chat.SignedInSession;
import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.media.MediaRepository;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.backend.BackendStub;

/**
 * Watching a VOD and liking and commenting on it (the VOD player's view model), against the
 * backend stand-in: the comment comes back from the server, and the like is there when the video
 * is opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaViewModelTest {
    private BackendStub stub;
    private SignedInSession session;

    @Before
    public void start() {
        stub = BackendStub.start();
        System.setProperty("talvaren.server", stub.baseUrl());
        session = new SignedInSession("mina@example.com", "mina-pass-1");
    }

    @After
    public void stop() {
        stub.stop();
    }

    private MediaViewModel openVideo(long id) throws InterruptedException {
        MediaRepository media = session.repositories.provideMediaRepository(
                session.network.provideMediaApiService(session.client, session.moshi), session.account);
        Repository repository = session.repositories.provideRepository(
                session.network.provideApiService(session.client, session.moshi),
                session.network.provideAwsS3ApiService(), session.account);
        MediaViewModel viewModel = new MediaViewModel(session.local, media, repository);
        viewModel.fetchMedia(id);
        SignedInSession.awaitMain(() -> viewModel.getMedia().getValue() != null);
        return viewModel;
    }

    @Test
    public void likeAndCommentStayWithTheVideo() throws InterruptedException {
        MediaViewModel viewModel = openVideo(1L);
        assertEquals("Quadratic equations in 15 minutes", viewModel.getMedia().getValue().getSubject());
        assertEquals(Long.valueOf(3), viewModel.getLikeCount().getValue());

        viewModel.likeMedia(1L);
        viewModel.addComment(1L, "Clear explanation, thanks!");
        SignedInSession.awaitMain(() -> Long.valueOf(1).equals(viewModel.getCommentCount().getValue()));

        assertEquals(Long.valueOf(1), viewModel.getCommentCount().getValue());
        assertEquals("Clear explanation, thanks!", viewModel.getComments().getValue().get(0).getBody());
        assertEquals("mina", viewModel.getComments().getValue().get(0).getNickname());

        // The like went out on its own request: opening the video again shows it once that is done.
        long until = System.currentTimeMillis() + 10_000;
        Long likes;
        do {
            likes = openVideo(1L).getLikeCount().getValue();
        } while (!Long.valueOf(4).equals(likes) && System.currentTimeMillis() < until);
        assertEquals(Long.valueOf(4), likes);
    }
}
