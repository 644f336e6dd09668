/*
 * Builds the status view model on a repository wired to a per-test backend's services, then sets
 * the master flag, asks for the status, and polls until the response LiveData holds a value. The
 * two tests differ only in that flag. Each checks the single per-category state returned for that
 * role.
 */
package app.teltevo.status;

import static org.junit.Assert.assertEquals;

import app.qna.QnaBackend;
import com.peldenix.gdny.repository.photo_qna.TelteVoRepository;
import com.peldenix.gdny.repository.photo_qna.model.TelteVoStatusUserState;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A master's warning state (TelteVoStatusFragment's view model): as a master he sees his solving
 * counts and warnings per interest, as a questioner his questions' state.
 */
@RunWith(RobolectricTestRunner.class)
public class TelteVoStatusViewModelTest {
    private QnaBackend backend;
    private TelteVoStatusViewModel viewModel;

    @Before
    public void build() throws Exception {
        backend = new QnaBackend("han@example.com", "han-pass-3");
        // Every service shares the backend's HTTP client, so all requests reach the backend. The
        // account supplies the signed-in identity.
        TelteVoRepository repository = backend.repositories.provideTelteVoRepository(
                backend.network.provideTelteVoService(backend.client),
                backend.network.provideTelteVoRankingApiService(backend.client, backend.moshi),
                backend.network.provideTelteVoAwsApiService(backend.client),
                backend.network.provideAwsS3ApiService(), backend.account());
        viewModel = new TelteVoStatusViewModel(repository);
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void theMasterLevelShowsSolvingCountsAndWarnings() throws Exception {
        // Set before requesting, so that the update is made for the master side.
        viewModel.setMaster(true);
        viewModel.telteVoStatusV2Update();
        // A null value means no response has arrived yet; await keeps polling until one does.
        QnaBackend.await(() -> viewModel.getTelteVoStatusResponse().getValue() != null);

        List<TelteVoStatusUserState> states = viewModel.getTelteVoStatusResponse().getValue().getUser_state_list();
        // Exactly one category is expected; the count assertions then read index 0.
        assertEquals(1, states.size());
        assertEquals("Math", states.get(0).getCategory_name());
        assertEquals(12L, states.get(0).getTotal_count());
        assertEquals(2L, states.get(0).getLow_star_count());
    }

    @Test
    public void theQuestionerLevelShowsOnlyHisQuestionsState() throws Exception {
        // The same account and request as above, but for the questioner side, which yields a
        // different category and a hide count.
        viewModel.setMaster(false);
        viewModel.telteVoStatusV2Update();
        QnaBackend.await(() -> viewModel.getTelteVoStatusResponse().getValue() != null);

        List<TelteVoStatusUserState> states = viewModel.getTelteVoStatusResponse().getValue().getUser_state_list();
        assertEquals(1, states.size());
        assertEquals("Science", states.get(0).getCategory_name());
        assertEquals(1L, states.get(0).getHide_count());
    }
}
