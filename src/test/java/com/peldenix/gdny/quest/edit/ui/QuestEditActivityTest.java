/*
 * Robolectric tests drive the quest create and edit form: opened from the study group list's
 * create button or from the quest settings, filled field by field, and given a cover through a
 * faked gallery pick. formFromTheStudyGroupList builds the list, taps create, builds the form from
 * the started intent and waits until the category field can be tapped. pickCover writes a 4×4 PNG
 * and hands it back as the picker's result. The tests check the toast for a missing cover, the
 * created channel and its uploaded avatar bytes, a quick back press after picking, and the edit
 * form's prefilled name. Every test grants both storage permissions before opening the form.
 */
package com.peldenix.gdny.quest.edit.ui;

import static com.peldenix.gdny.quest.QuestTesting.caller;
import static com.peldenix.gdny.quest.QuestTesting.get;
import static com.peldenix.gdny.quest.QuestTesting.openDetailFromList;
import static com.peldenix.gdny.quest.QuestTesting.pick;
import static com.peldenix.gdny.quest.QuestTesting.settle;
import static com.peldenix.gdny.quest.QuestTesting.shown;
import static com.peldenix.gdny.quest.QuestTesting.signIn;
import static com.peldenix.gdny.quest.QuestTesting.tap;
import static com.peldenix.gdny.quest.QuestTesting.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import com.peldenix.gdny.group.ui.GroupSettingActivity;
import com.peldenix.gdny.quest.detail.ui.QuestDetailActivity;
import com.peldenix.gdny.quest.list.ui.QuestListActivity;
import com.peldenix.gdny.quest.list.ui.QuestListIntentFactoryKt;
import android.widget.ImageView;
import app.board.SignedInApp;
import app.config.ServerConfig;
import com.google.gson.JsonObject;
import com.peldenix.talvaren.R;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import javax.imageio.ImageIO;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Creating a study group: the form offers the interests as categories and asks for a cover before it sends anything. */
@RunWith(RobolectricTestRunner.class)
public class QuestEditActivityTest {
    /**
     * The signed-in app of the running test, ended by stop() after it.
     */
    private SignedInApp session;

    @After
    public void stop() {
        session.stop();
    }

    /** The create form as the study group list's create button, below the list, opens it, once its categories have come. */
    private static QuestEditActivity openFromTheStudyGroupList() throws Exception {
        // Returns only the form; the controller is dropped, for tests that never need to end the
        // form themselves.
        return formFromTheStudyGroupList().get();
    }

    /** The create form opened as openFromTheStudyGroupList opens it, with its controller to close it. */
    private static ActivityController<QuestEditActivity> formFromTheStudyGroupList() throws Exception {
        // The list is built for the "study_group" type with a null second argument, then its
        // create button is tapped.
        QuestListActivity list = Robolectric.buildActivity(QuestListActivity.class,
                QuestListIntentFactoryKt.newIntentForQuestListActivity(caller(), null, "study_group")).setup().get();
        tap(list.findViewById(R.id.layout_go_create_quest));
        Intent create = shadowOf(list).getNextStartedActivity();
        assertEquals(QuestEditActivity.class.getName(), create.getComponent().getClassName());
        // The controller is kept so a caller can take the form through pause, stop and destroy.
        ActivityController<QuestEditActivity> controller = Robolectric.buildActivity(QuestEditActivity.class, create).setup();
        QuestEditActivity form = controller.get();
        // the category field opens its picker once the categories have come
        until(() -> shadowOf((View) form.findViewById(R.id.tv_category)).getOnClickListener() != null);
        return controller;
    }

    /** A cover picked in the gallery the form's cover box starts: a small picture file, returned as the picker's result. */
    private static File pickCover(QuestEditActivity activity) throws Exception {
        // The picture is written into the app's files directory, and the same file is what the
        // picker result points to.
        File cover = new File(activity.getFilesDir(), "cover.png");
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", cover);
        tap(activity.findViewById(R.id.layout_image_add));
        // The tap starts the picker for a result; that intent is answered with RESULT_OK and a
        // file Uri, as a gallery pick would be.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(cover)));
        // Returned so a caller can compare the uploaded bytes with the file's bytes.
        return cover;
    }

    @Test
    public void theCreateFormTakesACategoryAndRefusesAGroupWithoutACover() throws Exception {
        session = signIn("han@example.com", "han-pass-3");
        // Both storage permissions are granted before the form opens, as in every test here.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        QuestEditActivity activity = openFromTheStudyGroupList();
        // settle lets pending main-thread work run before the category field is tapped.
        settle();
        tap(activity.findViewById(R.id.tv_category));
        AlertDialog categories = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The first item's text is read before picking, so the check holds whatever categories the
        // backend returns.
        String first = categories.getListView().getAdapter().getItem(0).toString();
        pick(categories, 0);
        assertEquals(first, shown((EditText) activity.findViewById(R.id.et_category)).getText().toString());

        shown((EditText) activity.findViewById(R.id.et_tags)).setText("#reading #daily");
        shown((EditText) activity.findViewById(R.id.et_name)).setText("Morning papers");
        shown((EditText) activity.findViewById(R.id.et_introduction)).setText("One paper before nine");
        shown((EditText) activity.findViewById(R.id.et_description)).setText("Post the title and three lines.");
        // Every text field is filled but no cover is picked, so next must end with the cover toast
        // and the form left open.
        tap(activity.findViewById(R.id.btn_next));
        settle();

        assertEquals(activity.getString(R.string.quest_edit_cover_check_message), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aGroupWithAPickedCoverIsCreatedWithTheUploadedCover() throws Exception {
        session = signIn("han@example.com", "han-pass-3");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        QuestEditActivity activity = openFromTheStudyGroupList();
        // the main screen sets up the S3 uploads with the account's keys when it starts
        activity.getRepository().makeAwsS3ApiService().subscribe();
        // The upload endpoint is set only after the subscription completes, so the wait keeps the
        // cover upload from starting without it.
        until(() -> activity.getRepository().getAwsS3Endpoint() != null);
        tap(activity.findViewById(R.id.tv_category));
        pick((AlertDialog) ShadowAlertDialog.getLatestDialog(), 0);
        shown((EditText) activity.findViewById(R.id.et_tags)).setText("#reading");
        shown((EditText) activity.findViewById(R.id.et_name)).setText("Evening papers");
        shown((EditText) activity.findViewById(R.id.et_introduction)).setText("One paper after dinner");
        shown((EditText) activity.findViewById(R.id.et_description)).setText("Post the title and three lines.");

        // the cover comes back from the gallery picker the form starts
        File cover = pickCover(activity);
        // The picked image reaches the cover view asynchronously; waiting for a drawable ensures
        // the form has it before next is tapped.
        until(() -> ((ImageView) activity.findViewById(R.id.iv_main_cover)).getDrawable() != null);
        tap(activity.findViewById(R.id.btn_next));
        // The form finishes once the group has been created.
        until(activity::isFinishing);

        // The text after the "room-" prefix of the result's room id is used as the channel id to
        // read the created quest back.
        String room = shadowOf(activity).getResultIntent().getStringExtra("rocket_chat_room_id");
        JsonObject quest = get(session, "api/gdny/v1/channels/" + room.substring("room-".length())).getAsJsonObject("channel");
        assertEquals("Evening papers", quest.get("name").getAsString());
        String url = quest.get("avatar").getAsString();
        // The avatar URL must sit under the configured S3 endpoint, and downloading it must give
        // exactly the picked file's bytes.
        assertTrue(url, url.startsWith(ServerConfig.INSTANCE.getS3_ENDPOINT() + "/"));
        try (Response image = session.client.newCall(new Request.Builder().url(url).build()).execute()) {
            assertArrayEquals(Files.readAllBytes(cover.toPath()), image.body().bytes());
        }
    }

    @Test
    public void leavingTheFormRightAfterPickingACoverDoesNotStopTheApp() throws Exception {
        session = signIn("han@example.com", "han-pass-3");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        ActivityController<QuestEditActivity> form = formFromTheStudyGroupList();
        QuestEditActivity activity = form.get();
        pickCover(activity);

        // the user goes back at once: the form closes before its next button is checked, half a second on
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // The controller takes the form through pause, stop and destroy; the main looper then
        // idles a full second, so work the form queued runs after it is gone.
        form.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The test passes if nothing thrown while idling stops it and the activity reports
        // destroyed.
        assertTrue(activity.isDestroyed());
    }

    @Test
    public void theManagerOpensTheEditFormFromTheQuestsSettings() throws Exception {
        session = signIn("han@example.com", "han-pass-3");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        QuestDetailActivity detail = openDetailFromList("study_group", 0, "Algorithms study group");
        View button = detail.findViewById(R.id.button_participation);
        until(() -> shadowOf(button).getOnClickListener() != null);
        shadowOf(detail).clearNextStartedActivities();
        // Signed in as the host, the settings tap starts the group settings screen, which is built
        // from that intent.
        tap(detail.findViewById(R.id.toolbar).findViewById(R.id.action_settings));
        Intent settingsIntent = shadowOf(detail).getNextStartedActivity();
        GroupSettingActivity settings = Robolectric.buildActivity(GroupSettingActivity.class, settingsIntent).setup().get();
        settle();

        // The modify-info row starts the edit form, built from the started intent.
        tap(settings.findViewById(R.id.layout_modify_lounge_info));
        Intent editIntent = shadowOf(settings).getNextStartedActivity();
        assertEquals(QuestEditActivity.class.getName(), editIntent.getComponent().getClassName());
        QuestEditActivity edit = Robolectric.buildActivity(QuestEditActivity.class, editIntent).setup().get();
        // The name field is filled from the quest after the form loads, so both its presence and
        // its value are awaited.
        until(() -> edit.findViewById(R.id.et_name) != null
                && "Algorithms study group".equals(((EditText) edit.findViewById(R.id.et_name)).getText().toString()));
        assertEquals("Algorithms study group", shown((EditText) edit.findViewById(R.id.et_name)).getText().toString());
    }
}
