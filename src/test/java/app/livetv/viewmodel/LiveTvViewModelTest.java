/*
 * Drives LiveTvViewModel against a BackendStub server, wired through the app's own repository and
 * API-service providers and a SignedInSession's client, Moshi and account. Each test asks the view
 * model for a schedule, then pumps the main thread with SignedInSession.awaitMain until the
 * matching LiveData holds a value before checking it. The first test also selects a programme and
 * starts LiveShowActivity with the chosen LiveTv. The second pins the default time zone to check
 * how air times are written. The third checks that the "special" category gives an error and no
 * list.
 */
package app.livetv.viewmodel;

import static app.board.Whole.onScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import app.chat.SignedInSession;
import app.live.model.LiveTv;
import com.google.android.exoplayer2.ui.PlayerView;
import com.peldenix.talvaren.R;
import com.peldenix.gdny.repository.livetv.LiveTvRepository;
import com.peldenix.gdny.subhome.live.ui.LiveShowActivity;
import java.util.List;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.backend.BackendStub;

/**
 * Live TV (the live home's on-air list): the view model loads today's live schedule, and picking
 * a programme resolves its channel's stream for the player, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveTvViewModelTest {
    /**
     * One per test: started in build and stopped in stop.
     */
    private BackendStub stub;
    private LiveTvViewModel viewModel;

    @Before
    public void build() {
        stub = BackendStub.start();
        // Points the talvaren.server property at this test's stub before the session and services
        // below are built.
        System.setProperty("talvaren.server", stub.baseUrl());
        SignedInSession session = new SignedInSession("mina@example.com", "mina-pass-1");
        // The repository is assembled by hand from the session's network module, client, Moshi and
        // account, so the view model runs on the app's own network stack aimed at the stub.
        LiveTvRepository repository = session.repositories.provideLiveTvRepository(
                session.network.provideLiveTvApiService(session.client),
                session.network.provideLiveTvBannerApiService(session.client, session.moshi), session.account);
        viewModel = new LiveTvViewModel(repository);
    }

    @After
    public void stop() {
        stub.stop();
    }

    @Test
    public void listsTheLiveScheduleAndOpensAChannel() throws InterruptedException {
        List<LiveTv> schedule = liveSchedule();
        assertEquals(2, schedule.size());
        assertEquals("Morning algebra warm-up", schedule.get(0).getTitle());
        assertEquals("Math", schedule.get(0).getBizCodeName());
        assertEquals("English news hour", schedule.get(1).getTitle());

        // onClick delivers its result later, so the selection is read only after awaitMain sees
        // getSelectedLiveTv hold a value; read at once it could still be null.
        viewModel.onClick(schedule.get(0));
        SignedInSession.awaitMain(() -> viewModel.getSelectedLiveTv().getValue() != null);

        LiveTv selected = viewModel.getSelectedLiveTv().getValue();
        assertEquals("edu-tv-1", selected.getChannel());
        assertEquals("rtmp://stream.example/live/edu-tv-1", selected.getUrl());

        // The live show opens on that channel: its player is set up and loading (the stream can't
        // be decoded here).
        LiveShowActivity show = Robolectric.buildActivity(LiveShowActivity.class,
                LiveShowActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), selected)).setup().get();
        onScreen(show.findViewById(R.id.view_loading));
        // A player must be attached to the PlayerView even though no stream can play under
        // Robolectric.
        assertNotNull(((PlayerView) show.findViewById(R.id.simpleExoPlayerView)).getPlayer());
    }

    @Test
    public void anAfternoonProgrammeShowsItsHoursOnTheTwentyFourHourClock() throws InterruptedException {
        // The English news hour runs 02:00-03:00 UTC: 14:00-15:00 at UTC+12.
        TimeZone zone = TimeZone.getDefault();
        // The default zone is process-wide, so the zone saved above is restored in finally even
        // when an assertion fails; otherwise later tests in the same JVM would format times at
        // UTC+12.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+12:00"));
        try {
            List<LiveTv> schedule = liveSchedule();
            assertEquals("English news hour", schedule.get(1).getTitle());
            // The range is written start~end in 24-hour form, so the afternoon start reads 14:00
            // and not 2:00.
            assertEquals("14:00~15:00", schedule.get(1).getOnAirTime());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** Today's live schedule as the view model loads it. */
    private List<LiveTv> liveSchedule() throws InterruptedException {
        // Both schedule tests call this, so each loads the "live" category afresh on the view
        // model built for it in build.
        viewModel.requestLiveTvSchedule("live", false);
        SignedInSession.awaitMain(() -> viewModel.getLiveTvScheduleList().getValue() != null);
        return viewModel.getLiveTvScheduleList().getValue();
    }

    @Test
    public void anEmptyScheduleIsReportedAsAnError() throws InterruptedException {
        viewModel.requestLiveTvSchedule("special", false);
        SignedInSession.awaitMain(() -> viewModel.getErr().getValue() != null);

        // The empty case carries the string resource id as its message, so the check compares
        // against String.valueOf of that id rather than the resolved text.
        assertEquals(String.valueOf(R.string.live_home_empty), viewModel.getErr().getValue().getMessage());
        // On this path the schedule LiveData is never set, so it stays null instead of holding an
        // empty list.
        assertNull(viewModel.getLiveTvScheduleList().getValue());
    }
}
