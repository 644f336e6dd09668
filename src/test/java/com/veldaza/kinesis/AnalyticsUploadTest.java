package com.veldaza.kinesis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import app.qna.QnaBackend;
import com.peldenix.gdny.fifteen_qna.list.ui.LandeMexActivity;
import com.peldenix.gdny.fifteen_qna.list.ui.LandeMexActivityIntentsKt;
import com.peldenix.gdny.fifteen_qna.list.ui.PlayerRecyclerView;
import com.peldenix.gdny.main.ui.MainActivity;
import com.peldenix.talvaren.R;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The 15-second answers' analytics: a watched answer is recorded, and the upload worker the main
 * screen schedules puts the record on the Kinesis stream at ServerConfig.KINESIS_ENDPOINT.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsUploadTest {
    private QnaBackend backend;

    @Before
    public void signIn() throws Exception {
        backend = new QnaBackend("mina@example.com", "mina-pass-1");
        backend.local.save("home_on_boarding_open", true);
        backend.local.save("interest_id", 21L);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // As work-runtime's own start-up provider does in an app built with its merged manifest.
        Configuration configuration = new Configuration.Builder().build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @After
    public void stop() {
        WorkManagerImpl.setDelegate(null);
        backend.stub.stop();
    }

    @Test
    public void aWatchedAnswerIsUploadedByTheAnalyticsWorker() throws Exception {
        // The main screen reads the signed-in user's AWS keys and starts the analytics with them.
        Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        WorkManager work = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        QnaBackend.await(() -> uploadWork(work) != null);

        // Teacher Han's answer 2, opened as its push opens it; its video plays to the end (the
        // player view reports that to the listener the screen gave it), which records the view.
        Intent intent = LandeMexActivityIntentsKt.newIntentForLandeMexActivity(RuntimeEnvironment.getApplication(), 2L, -1L, -1L, -1);
        LandeMexActivity screen = Robolectric.buildActivity(LandeMexActivity.class, intent).setup().get();
        PlayerRecyclerView list = screen.findViewById(R.id.recycler_player);
        QnaBackend.await(() -> list.getChildCount() == 1);
        list.getPlayerEventListener().onPlayerStateEnd();

        // As the job scheduler runs the periodic work.
        WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication()).startWork(uploadWork(work).getId().toString());
        String stream = KinesisConfig.INSTANCE.getSTREAM();
        QnaBackend.await(() -> !backend.stub.kinesisRecords(stream).isEmpty());

        List<String> records = backend.stub.kinesisRecords(stream);
        assertEquals(1, records.size());
        assertTrue(records.get(0), records.get(0).startsWith("{\"board_id\": 2,"));
        assertTrue(records.get(0), records.get(0).contains("\"user_id\": " + backend.local.getLong("lounge_user_idx_")));
    }

    private static WorkInfo uploadWork(WorkManager work) {
        try {
            List<WorkInfo> infos = work.getWorkInfosForUniqueWork(KinesisConfig.ANALYTICS_WORKER).get();
            for (WorkInfo info : infos) if (info.getState() == WorkInfo.State.ENQUEUED) return info;
            return null;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
