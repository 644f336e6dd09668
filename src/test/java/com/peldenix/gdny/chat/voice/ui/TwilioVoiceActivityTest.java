/*
 * Follows a host's voice call for meet 1 from the chat's call button to the call screen.
 * callIntent opens the chat, waits for the call button, taps it, and returns the intent for
 * TwilioVoiceActivity. Each test builds that screen from the intent. The call SDK is replaced by
 * VoiceCallService's shadows, whose recorded calls are cleared before each test, so the tests can
 * read the parameters, token and end state of a placed call. One test grants the microphone and
 * phone-state permissions, places the call, ends it and opens the complete dialog; the other
 * withholds them and expects a permission request and no call.
 */
package com.peldenix.gdny.chat.voice.ui;

import static app.board.Whole.onScreen;
import static app.board.Whole.shownText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import app.board.SignedInApp;
import com.peldenix.gdny.chat.message.ui.ChatMeetMessagesActivity;
import com.peldenix.gdny.chat.message.ui.ChatMeetMessagesIntentsKt;
import com.peldenix.talvaren.R;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import stubs.backend.TutorRoutes;
import stubs.backend.VoiceCallService;

/**
 * The voice call of a consulting meet, opened from the call button of the meet's chat: the host
 * sees whom he calls, places the call to the client through the call service's stand-in, talks, and hangs up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {VoiceCallService.ShadowVoice.class, VoiceCallService.ShadowCall.class})
public class TwilioVoiceActivityTest {
    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("han@example.com", "han-pass-3");
        // Clears the calls recorded by an earlier test, so calls() counts only this test's.
        VoiceCallService.ShadowVoice.reset();
    }

    @After
    public void stop() {
        app.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Waits at most 500 rounds of 20 ms plus looper idling, about ten seconds, and gives up
        // quietly.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * The call screen for meet 1 (a voice call, accepted; Joon, user 2, is the client), as the host
     * opens it: the call button of the meet's chat, and the screen it starts.
     */
    private Intent callIntent() throws InterruptedException {
        ChatMeetMessagesActivity chat = Robolectric.buildActivity(ChatMeetMessagesActivity.class,
                ChatMeetMessagesIntentsKt.newIntentForChatMeetMessagesActivity(app.app, 1L, "CH-seed-1")).setup().get();
        View button = chat.findViewById(R.id.iv_call);
        // The call button only appears once the chat has loaded the meet.
        await(() -> button.getVisibility() == View.VISIBLE);
        onScreen(button).performClick();
        // A one-element array lets the lambda store the intent it pulls, because a lambda cannot
        // assign a local variable.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent from the queue, so the same intent is kept in
        // started[0] rather than read again.
        await(() -> (started[0] = shadowOf(chat).getNextStartedActivity()) != null);
        assertEquals(TwilioVoiceActivity.class.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    @Test
    public void theHostCallsTheClientAndHangsUp() throws Exception {
        // Permissions are granted before the activity is built, so it does not stop to request
        // them as it does in the test below.
        shadowOf(app.app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
        TwilioVoiceActivity screen = Robolectric.buildActivity(TwilioVoiceActivity.class, callIntent()).setup().get();
        View call = screen.findViewById(R.id.text_call);
        TextView client = screen.findViewById(R.id.text_users_nickname);
        // The call can be placed once the screen holds its access token (fetched as it opens).
        await(() -> call.getVisibility() == View.VISIBLE && client.getText().length() > 0 && screen.getTwilioHelper().getAccessToken$main() != null);
        // The header names the other party, the client.
        assertEquals("joon", shownText(screen.getWindow().getDecorView(), R.id.text_users_nickname));

        onScreen(call).performClick();
        await(() -> screen.findViewById(R.id.constraint_calling).getVisibility() == View.VISIBLE);
        assertEquals(1, VoiceCallService.calls().size());
        VoiceCallService.PlacedCall placed = VoiceCallService.calls().get(0);
        // The call goes to user 2, the client, tagged with the meet's service type, meet key 1 and
        // the chat's channel sid.
        assertEquals("2", placed.params.get("to"));
        assertEquals("meet", placed.params.get("service_type"));
        assertEquals("1", placed.params.get("service_key"));
        assertEquals("CH-seed-1", placed.params.get("channel_sid"));
        // Resolves the token the call carried back to its user, the signed-in host with ID 3.
        assertEquals(Long.valueOf(3L), TutorRoutes.voiceTokenUser(app.stub, placed.accessToken));

        onScreen(screen.findViewById(R.id.text_end_call)).performClick();
        // Ending the call asks for confirmation; only the positive button hangs up.
        onScreen(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        // The complete-meet button appearing marks the end of the hang-up.
        await(() -> screen.findViewById(R.id.text_complete_meet).getVisibility() == View.VISIBLE);

        assertTrue(placed.ended);
        assertEquals(screen.getString(R.string.chat_twilio_voice_call_end),
                shownText(screen.getWindow().getDecorView(), R.id.text_status));

        // The call over, "complete the meet" opens the meet's complete dialog.
        onScreen(screen.findViewById(R.id.text_complete_meet)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment finish = (androidx.fragment.app.DialogFragment)
                screen.getSupportFragmentManager().findFragmentByTag("FinishMeetDialog");
        assertTrue(finish.getDialog().isShowing());
        assertTrue(shownText(finish.requireView(), R.id.tv_title).startsWith("joon"));
        assertTrue(shownText(finish.requireView(), R.id.tv_body).startsWith("Teacher Han"));
    }

    @Test
    public void withoutTheMicrophoneTheScreenAsksForItAndPlacesNoCall() throws Exception {
        TwilioVoiceActivity screen = Robolectric.buildActivity(TwilioVoiceActivity.class, callIntent()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));

        // With the permissions not granted, the screen has already asked for them as it opened;
        // this checks the request code it used.
        assertEquals(2004, shadowOf(screen).getLastRequestedPermission().requestCode);
        onScreen(screen.findViewById(R.id.text_call)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping call without the permissions records no call.
        assertEquals(0, VoiceCallService.calls().size());
    }
}
