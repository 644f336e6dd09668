/*
 * Walks the expert-verification flow: the guide's next action starts the verification steps, Math
 * is picked on step one, and step two takes a picked image and sends it. pickMath builds the steps
 * activity from an intent and polls with await until it finds the Math button, clicks it and sees
 * step two. step finds the current step as a child fragment nested inside the activity's container
 * fragment. The first test recreates the activity and checks that step two and its Math guide text
 * survive. The second test answers the image picker with a small PNG, then checks that one request
 * was recorded and that its attachment URL serves the same bytes.
 */
package com.peldenix.gdny.settings.talvaren_auth.ui;

import static app.board.Whole.onScreen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.board.Screens;
import app.board.SignedInApp;
import app.board.Whole;
import com.google.gson.JsonObject;
import com.peldenix.talvaren.R;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;
import javax.imageio.ImageIO;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import stubs.backend.MyPageRoutes;

/**
 * Getting verified as an expert: from the guide, pick an interest, pick a credential image and
 * send it; the image goes to S3, the backend keeps the request and the complete screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class TalvarenAuthGuideActivityTest {
    private SignedInApp app;
    /**
     * A bare FragmentActivity, used only as the Context for building the screens' intents.
     */
    private FragmentActivity host;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("joon@example.com", "joon-pass-2");
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void stop() {
        app.stop();
    }

    /**
     * Polls up to 300 times, running pending main-looper work and sleeping 10 ms between checks,
     * so it gives up after about three seconds of sleeping. It returns without failing when time
     * runs out, and callers read the state themselves afterwards.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The verification steps opened with the intent, once Math is picked on step one and step two shows. */
    private static ActivityController<TalvarenAuthActivity> pickMath(Intent next) throws InterruptedException {
        ActivityController<TalvarenAuthActivity> controller = Robolectric.buildActivity(TalvarenAuthActivity.class, next).setup();
        TalvarenAuthActivity activity = controller.get();
        // A one-element array, because the lambda can only capture effectively final locals and
        // must still hand the found button back.
        Button[] math = new Button[1];
        await(() -> {
            RecyclerView recycler = activity.findViewById(R.id.recycler_category);
            if (recycler == null || recycler.getAdapter() == null) return false;
            for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
                View row = Screens.row(recycler, i);
                // Rows not yet laid out give null and are skipped; the scan runs again on the next
                // poll.
                Button b = row == null ? null : row.findViewById(R.id.button_interest);
                if (b != null && "Math".contentEquals(b.getText())) math[0] = b;
            }
            return math[0] != null;
        });
        math[0].performClick();
        // Waiting here lets callers use step two right away, once the Math click has moved the
        // steps on.
        await(() -> step(activity) instanceof TalvarenAuthStepTwoFragment);
        return controller;
    }

    /** The step the verification steps show. */
    private static Fragment step(TalvarenAuthActivity activity) {
        Fragment steps = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // The steps are nested: the activity's container holds a fragment whose own child manager
        // holds the current step under the same container id. Returns null while either fragment
        // is missing.
        return steps == null ? null : steps.getChildFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void stepTwoStaysWhenThePhoneIsTurned() throws Exception {
        // Granted on the application's shadow before the steps open, so any permission check the
        // steps make finds them held.
        shadowOf(app.app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        ActivityController<TalvarenAuthActivity> controller = pickMath(TalvarenAuthIntentsKtKt.newIntentForTalvarenAuthActivity(host));

        // recreate runs the destroy-and-create pass that a rotation causes and returns the new
        // instance; the checks below read that instance, not the old one.
        TalvarenAuthActivity turned = controller.recreate().get();
        // Runs work that the recreated fragments posted to the main looper before the step is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(step(turned) instanceof TalvarenAuthStepTwoFragment);
        // The guide text names the picked interest, so it also shows that the Math pick survived
        // the recreation.
        assertEquals("Talvaren auth step2 guide Math Certificate, Transcript",
                Whole.shownText(turned.findViewById(android.R.id.content), R.id.text_auth_guide));
    }

    @Test
    public void sendsTheCredentialAndOpensTheCompleteScreen() throws Exception {
        TalvarenAuthGuideActivity guide = Robolectric.buildActivity(TalvarenAuthGuideActivity.class,
                TalvarenAuthGuideIntentKt.newIntentForTalvarenAuthGuideActivity(host)).setup().get();
        Toolbar guideBar = guide.findViewById(R.id.toolbar);
        // The toolbar's action item must carry the action_next label before it is tapped to start
        // the steps.
        assertEquals(guide.getString(R.string.action_next), Whole.shownText(guideBar, R.id.action_anything));
        onScreen(guideBar.findViewById(R.id.action_anything)).performClick();
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(TalvarenAuthActivity.class.getName(), next.getComponent().getClassName());

        shadowOf(app.app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        // The permissions are granted before pickMath builds the steps, as in the first test.
        TalvarenAuthActivity activity = pickMath(next).get();
        TalvarenAuthStepTwoFragment two = (TalvarenAuthStepTwoFragment) step(activity);
        View stepTwo = two.requireView();
        // MainActivity makes the S3 client at start (the key info from the backend) before any
        // upload; this screen is opened from there.
        two.getRepository().makeAwsS3ApiService().blockingLast();

        // A 4 by 4 RGB PNG in the app's files directory. Its bytes are kept in sent, to compare
        // with what the upload URL serves at the end.
        File photo = new File(app.app.getFilesDir(), "certificate.png");
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", photo);
        byte[] sent = Files.readAllBytes(photo.toPath());
        // Registers png with the shadowed MimeTypeMap, so a type lookup by the picked file's
        // extension gives image/png.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        // Both boxes ticked before any file is picked: "Next" stays off (the pick box only shows its placeholder).
        onScreen((CheckBox) stepTwo.findViewById(R.id.check_file_ok)).setChecked(true);
        onScreen((CheckBox) stepTwo.findViewById(R.id.check_personal_info_ok)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        // Both boxes are ticked but no file is picked yet, so Next must still be disabled: the
        // file is a separate condition.
        assertFalse(stepTwo.findViewById(R.id.button_next).isEnabled());
        onScreen(stepTwo.findViewById(R.id.image_auth_file)).performClick();
        // Tapping the image box starts an activity for result. The picker's own intent is carried
        // in that intent's EXTRA_INTENT.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // Also takes the same start off the plain started-activity record, so nothing is left
        // queued there.
        shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, ((Intent) pick.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // Delivers RESULT_OK with the PNG's file URI to the request the tap started, as a picker
        // would.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Next is checked only once the picked image has a drawable in the box.
        await(() -> ((ImageView) stepTwo.findViewById(R.id.image_auth_file)).getDrawable() != null);
        shadowOf(Looper.getMainLooper()).idle();
        // With a file picked and both boxes ticked, Next must now be enabled.
        assertTrue(stepTwo.findViewById(R.id.button_next).isEnabled());
        onScreen(stepTwo.findViewById(R.id.button_next)).performClick();
        // Sending ends with the activity finishing, so the checks below wait for that.
        await(activity::isFinishing);

        assertTrue(activity.isFinishing());
        Intent complete = shadowOf(activity).getNextStartedActivity();
        assertNotNull(complete);
        assertEquals(TalvarenAuthCompleteActivity.class.getName(), complete.getComponent().getClassName());
        // Exactly one request must be recorded; its category_id and its first attachment's
        // image_url are checked next.
        List<JsonObject> requests = MyPageRoutes.authenticationsOf(app.stub, 2);
        assertEquals(1, requests.size());
        assertEquals(21L, requests.get(0).get("category_id").getAsLong());
        String url = requests.get(0).getAsJsonArray("attachments").get(0).getAsJsonObject().get("image_url").getAsString();
        // Fetches the uploaded image through its recorded URL with the test's client. The body
        // must equal the PNG bytes written earlier, which shows the upload arrived unchanged.
        try (Response image = app.client.newCall(new Request.Builder().url(url).build()).execute()) {
            assertArrayEquals(sent, image.body().bytes());
        }
    }
}
