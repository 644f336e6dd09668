/*
 * Drives the subject-selection view model against a QnaBackend: it loads interest 21's category
 * tree, saves one course as the master's choice, then reloads to check that the choice comes back
 * marked selected. Each load is published through the subjects LiveData rather than returned, so
 * every step polls with QnaBackend.await. Setup builds the repository from the backend's own API
 * service, S3 service and account, so both view-model calls reach the same server state.
 */
package com.peldenix.gdny.photo_qna.master_subject.subject_selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.qna.QnaBackend;
import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.legacy.model.Category;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Becoming a photo Q&A master: the subject screen's view model shows the interest's courses, the
 * user picks the ones he will solve, and the next visit shows them picked.
 */
@RunWith(RobolectricTestRunner.class)
public class TelteVoSubjectViewModelTest {
    private QnaBackend backend;
    private TelteVoSubjectViewModel viewModel;

    @Before
    public void build() throws Exception {
        backend = new QnaBackend("joon@example.com", "joon-pass-2");
        Repository repository = backend.repositories.provideRepository(
                backend.network.provideApiService(backend.client, backend.moshi),
                backend.network.provideAwsS3ApiService(), backend.account());
        viewModel = new TelteVoSubjectViewModel(backend.local, repository);
    }

    @After
    public void stop() {
        // Each test builds its own backend in build, so it is stopped here after every test.
        backend.stop();
    }

    @Test
    public void chosenCoursesShowAsSelectedNextTime() throws Exception {
        viewModel.getMasterCategories(21L);
        // The load is asynchronous, and a null value means the first result has not been posted
        // yet.
        QnaBackend.await(() -> viewModel.getSubjects().getValue() != null);
        Category math = viewModel.getSubjects().getValue();
        assertEquals("Math", math.getName());
        assertEquals(2, math.getSubjects().size());
        assertFalse(math.getSubjects().get(0).getCourses().get(0).getSelected());

        AtomicBoolean saved = new AtomicBoolean();
        // The callback is a Kotlin function type seen from Java, hence the Unit return. It sets
        // saved only once the save completes, which gives the next await something to wait on.
        viewModel.saveMasterCategories(Arrays.asList(210102L), () -> { saved.set(true); return Unit.INSTANCE; });
        QnaBackend.await(saved::get);
        assertTrue(saved.get());

        viewModel.getMasterCategories(21L);
        // The reload is detected by reference: math still holds the first load's object, so the
        // wait ends once a different Category instance is posted.
        QnaBackend.await(() -> viewModel.getSubjects().getValue() != math);
        // Saving only course 210102 leaves the first subject marked selected, its first course
        // unselected and its second course selected.
        Category algebra = viewModel.getSubjects().getValue().getSubjects().get(0);
        assertTrue(algebra.getSelected());
        assertFalse(algebra.getCourses().get(0).getSelected());
        assertTrue(algebra.getCourses().get(1).getSelected());
    }
}
