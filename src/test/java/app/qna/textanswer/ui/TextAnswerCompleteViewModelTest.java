package app.qna.textanswer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.qna.QnaBackend;
import com.peldenix.gdny.repository.common.model.Board;
import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.qna.QnaRepository;
import gradient.color.BackgroundGradientColor;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.Unit;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Completing a text answer (TextAnswerCompleteActivity's view model): the answer written on a
 * gradient card is posted into the question's Q&A room and shows under the question.
 */
@RunWith(RobolectricTestRunner.class)
public class TextAnswerCompleteViewModelTest {
    private QnaBackend backend;
    private QnaRepository qna;
    private Repository repository;

    @Before
    public void build() throws Exception {
        backend = new QnaBackend("han@example.com", "han-pass-3");
        // The Q&A client signs each request with the stored account, as the app's Q&A services do.
        OkHttpClient qnaClient = backend.network.provideOkHttpClientForQna(backend.network.provideHttpLoggingInterceptor(),
                backend.account(), backend.network.provideLoginApiService(backend.client, backend.moshi),
                new com.peldenix.gdny.repository.local.SaveGdnyAccountInteractor(backend.accounts));
        repository = backend.repositories.provideRepository(backend.network.provideApiService(backend.client, backend.moshi),
                backend.network.provideAwsS3ApiService(), backend.account());
        qna = backend.repositories.provideQnaRepository(backend.network.provideQnaApiService(qnaClient, backend.moshi),
                backend.network.provideAwsS3ApiService(), backend.network.provideApiService(backend.client, backend.moshi),
                backend.account());
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void thePostedAnswerShowsUnderTheQuestion() throws Exception {
        String text = "Factor by grouping: x^2 - 2x - 3x + 6 = (x - 2)(x - 3).";
        TextAnswerCompleteViewModel viewModel = new TextAnswerCompleteViewModel(qna,
                new TextAnswerCompleteViewModel.TextAnswerCompleteArgument(1L, "How do I factor x^2 - 5x + 6?", text,
                        new BackgroundGradientColor("#FF8A00", "#E52E71", 45)));
        AtomicLong answerId = new AtomicLong(-1);
        viewModel.postAnswer(id -> { answerId.set(id); return Unit.INSTANCE; });
        QnaBackend.await(() -> answerId.get() != -1);
        assertTrue(answerId.get() > 0);

        Board question = repository.getBoard(1L, null).blockingFirst().getBoard();
        assertEquals(2L, (long) question.getAnswer_count());
        Board answer = null;
        for (Board b : question.getAnswers()) if (b.getId() == answerId.get()) answer = b;
        assertNotNull(answer);
        assertEquals(text, answer.getBody());
    }
}
