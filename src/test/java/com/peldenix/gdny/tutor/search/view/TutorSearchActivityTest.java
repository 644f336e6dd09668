package com.peldenix.gdny.tutor.search.view;

import static app.board.Screens.row;
import static app.board.Screens.text;
import static app.board.Whole.onScreen;
import static app.board.Words.labelled;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import androidx.appcompat.widget.Toolbar;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.board.SignedInApp;
import app.config.TutorConfig;
import app.quarovex.fragment.injection.MarketMenu;
import app.tutor.search.bridge.SearchWebBridge;
import com.peldenix.gdny.storagebox.ui.proposal.StorageBoxLearnStudyClassListActivity;
import com.peldenix.gdny.tutor.home.ui.TutorHomeActivity;
import com.peldenix.gdny.tutor.result.ui.TutorRequestCancelDialog;
import com.peldenix.gdny.tutor.result.ui.TutorRequestResultActivity;
import com.peldenix.talvaren.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.backend.TutorRoutes;

/**
 * Asking for a tutor: the request form is a web page of the tutoring site; what it collects comes
 * back through the page's bridge, is sent as a request to the matching tutors, and leads on to
 * their answers.
 */
@RunWith(RobolectricTestRunner.class)
public class TutorSearchActivityTest {
    /**
     * Each test assigns this before doing anything else, and stop() shuts it down after every
     * test.
     */
    private SignedInApp app;

    @After
    public void stop() {
        app.stop();
    }

    /**
     * Each pass sleeps 20 ms so background work can progress, then runs the queued main-looper
     * tasks; at most 500 passes, about 10 seconds. It returns quietly on timeout, so the caller's
     * next assertion or lookup is what fails.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Set by open() and read by the helpers below; form is the first fragment the activity added,
     * cast to SearchWebFragment.
     */
    private TutorSearchActivity screen;
    private SearchWebFragment form;

    /**
     * Opens the form for interest 21 with class 601 required, using the intent a class card's ask
     * button builds.
     */
    private void open() {
        // As a class's "ask for this tutor" button builds it.
        screen = Robolectric.buildActivity(TutorSearchActivity.class,
                TutorSearchIntentsKt.newIntentForTutorSearchForTutorCardActivity(app.app, 21L, 601L)).setup().get();
        // setup() takes the activity through resume, so its fragment is already attached when
        // get(0) reads it; the cast throws if another fragment comes first.
        form = (SearchWebFragment) screen.getSupportFragmentManager().getFragments().get(0);
    }

    /** What the page does when the student sends the form: it calls the app's bridge. */
    private void pageSends(String options) {
        // The object found here is the one the page's script calls, so calling moveNative directly
        // has the same effect as the page sending the form.
        SearchWebBridge bridge = (SearchWebBridge) shadowOf((WebView) screen.findViewById(R.id.web_view)).getJavascriptInterface("android");
        // Uri.encode runs twice, so "=" becomes "%253D" and "&" becomes "%2526"; after one
        // decoding layer the options still form a single value parameter instead of splitting into
        // extra query parameters.
        bridge.moveNative("gdny://gdny/m/search_result?value=" + Uri.encode(Uri.encode(options)));
    }

    /** The page sends the form with these options and the sent dialog's button is tapped: the screen that starts. */
    private Intent sendsAndCloses(String options) throws InterruptedException {
        // Sends, then waits for the success dialog, which is attached to the form's child fragment
        // manager under its class name as tag.
        pageSends(options);
        // On a refused request the fail dialog appears instead, this wait times out,
        // findFragmentByTag returns null, and requireView on the next lines throws.
        await(() -> form.getChildFragmentManager().findFragmentByTag(TutorRequestSuccessDialogFragment.class.getName()) != null);
        Fragment sent = form.getChildFragmentManager().findFragmentByTag(TutorRequestSuccessDialogFragment.class.getName());
        onScreen(sent.requireView().findViewById(R.id.btn_completed)).performClick();
        // The screen the dialog's button started, taken from the shadow's queue of started
        // activities; null if none was started.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void aStudentSendsTheRequestFormAndSeesTheTutorsAsked() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1");
        open();
        // The toolbar shows the request-writing title.
        assertEquals(screen.getString(R.string.tutor_search_request_write_app_bar_title),
                ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle().toString());
        WebView page = screen.findViewById(R.id.web_view);
        // The loaded URL is the tutor host's simpleFind page for interest 21, with the class 601
        // from open() as required_classe_id.
        assertEquals(TutorConfig.INSTANCE.getTUTOR_HOST() + "m/tutor/main/simpleFind/21?required_classe_id=601",
                shadowOf(page).getLastLoadedUrl());
        // Only shows that extra headers went with the load; their values aren't checked here.
        assertNotNull(shadowOf(page).getLastAdditionalHttpHeaders());

        Intent next = sendsAndCloses("concern_id=21&subject_code=MATH_ALG&addr=서울특별시 강남구");
        assertEquals(StorageBoxLearnStudyClassListActivity.class.getName(), next.getComponent().getClassName());
        // The created request's id travels as the INTENT_ID extra; -1 marks it missing, and then
        // no asked tutors would be found for it.
        long requestId = next.getLongExtra("INTENT_ID", -1L);
        // Sent to the tutor of the one algebra class in that area.
        assertEquals(Collections.singletonList(61L), TutorRoutes.tutorsAskedBy(app.stub, requestId));
        // Closing the sent dialog also finishes the form screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aRequestSearchedFromAPlaceListsTheTutorsAsked() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1");
        open();
        // The page sends the place's coordinates in fractional degrees.
        Intent next = sendsAndCloses("concern_id=21&subject_code=MATH_ALG&addr=서울특별시 강남구&lat=37.4979&lng=127.0276");
        // Builds the list screen from the very intent the dialog started, so it loads the tutors
        // for that request's INTENT_ID.
        StorageBoxLearnStudyClassListActivity asked = Robolectric.buildActivity(StorageBoxLearnStudyClassListActivity.class, next).setup().get();
        RecyclerView list = asked.findViewById(R.id.recycler_request_list);
        await(() -> list.getAdapter() != null && row(list, 0) != null);
        // The row's name text is the send-message string formatted with the tutor's name.
        assertEquals(asked.getString(R.string.tutor_dialog_request_send_message, "Teacher Han"), text(list, 0, R.id.tv_user_name));
    }

    @Test
    public void aRequestNoTutorMatchesIsTurnedDown() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1");
        open();
        // A geometry subject at another address matches no tutor, so the fail dialog is attached
        // instead of the success one.
        pageSends("concern_id=21&subject_code=MATH_GEO&addr=부산광역시");
        await(() -> form.getChildFragmentManager().findFragmentByTag(TutorRequestFailDialogFragment.class.getName()) != null);
        assertNotNull(form.getChildFragmentManager().findFragmentByTag(TutorRequestFailDialogFragment.class.getName()));
    }

    /** What the page does on its own links: it calls the app's bridge with the link. */
    private void pageCalls(String link) {
        SearchWebBridge bridge = (SearchWebBridge) shadowOf((WebView) screen.findViewById(R.id.web_view)).getJavascriptInterface("android");
        bridge.moveNative(link);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theFormsAreaLinkOpensTheAreaPicker() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1");
        open();
        // Drains every activity started during setup, so the next read returns only what the link
        // starts.
        while (shadowOf(screen).getNextStartedActivity() != null) { }

        pageCalls("gdny://gdny/m/select_search_area_show");
        Intent next = shadowOf(screen).getNextStartedActivity();
        // The area link starts TutorSearchSelectAreaActivity.
        assertEquals(TutorSearchSelectAreaActivity.class.getName(), next.getComponent().getClassName());
        TutorSearchSelectAreaActivity picker = Robolectric.buildActivity(TutorSearchSelectAreaActivity.class, next).setup().get();
        // Only the prefix is compared, because the value after checked= isn't fixed by this test.
        assertTrue(shadowOf((WebView) picker.findViewById(R.id.web_view)).getLastLoadedUrl()
                .startsWith(TutorConfig.INSTANCE.getTUTOR_HOST() + "m/tutor/main/myArea#/areaSearch/picker?checked="));
    }

    @Test
    public void aRequestThePageSentOpensTheTutorsItWentTo() throws Exception {
        // onboarded(21L) gives the account interest 21 before the screen opens, as the market's
        // learn entry expects.
        app = new SignedInApp("mina@example.com", "mina-pass-1").onboarded(21L);
        // The request form as the market's learn entry opens it from the program's start.
        screen = Robolectric.buildActivity(TutorSearchActivity.class, MarketMenu.entry(R.string.market_place_sub_menu_learn)).setup().get();
        while (shadowOf(screen).getNextStartedActivity() != null) { }

        // Mina's request 71 went to two tutors.
        pageCalls("gdny://gdny/m/request_success?concernId=21&subjectId=MATH_ALG&address="
                + Uri.encode("서울특별시 강남구") + "&requestId=71");
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(TutorRequestResultActivity.class.getName(), next.getComponent().getClassName());
        TutorRequestResultActivity result = Robolectric.buildActivity(TutorRequestResultActivity.class, next).setup().get();
        RecyclerView tutors = result.findViewById(R.id.recycler_tutor_recommend);
        // Waits until the first recommended tutor's row is laid out.
        await(() -> row(tutors, 0) != null);

        List<String> names = new ArrayList<>();
        for (int i = 0; i < tutors.getAdapter().getItemCount(); i++) names.add(text(tutors, i, R.id.tv_user_name));
        // Both tutors, in the order the list shows them.
        assertEquals(Arrays.asList("Teacher Han", "sol"), names);
        // The count string is a format pattern filled with 2L by String.format, not a resource
        // with arguments.
        assertEquals(String.format(result.getString(R.string.tutor_request_count), 2L),
                onScreen((TextView) result.findViewById(R.id.text_tutor_request_count)).getText().toString());

        // Closing the result asks first: its dialog offers closing it and cancelling the request, each by its word.
        Toolbar toolbar = result.findViewById(R.id.toolbar);
        // The close control is taken as the last ImageButton among the toolbar's children.
        View close = null;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) close = toolbar.getChildAt(i);
        }
        onScreen(close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The cancel dialog lives in the child fragment manager of the fragment tagged
        // "TutorRequestResult", not in the activity's own manager.
        Fragment page = result.getSupportFragmentManager().findFragmentByTag("TutorRequestResult");
        DialogFragment ask = (DialogFragment) page.getChildFragmentManager().findFragmentByTag(TutorRequestCancelDialog.class.getName());
        assertTrue(ask.getDialog().isShowing());
        // The result of this lookup isn't used; the lookup alone covers the dialog offering the
        // close label.
        labelled(ask.requireView(), result.getString(R.string.action_close));
        // Choosing cancel request is the confirming path.
        labelled(ask.requireView(), result.getString(R.string.cancel_request)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirmed, the result gives way to the tutor home of the request's interest.
        Intent home = shadowOf(result).getNextStartedActivity();
        assertEquals(TutorHomeActivity.class.getName(), home.getComponent().getClassName());
        // The home screen receives interest 21 as EXTRA_CONCERN_ID.
        assertEquals(21L, home.getLongExtra("EXTRA_CONCERN_ID", -1L));
        assertTrue(result.isFinishing());
    }
}
