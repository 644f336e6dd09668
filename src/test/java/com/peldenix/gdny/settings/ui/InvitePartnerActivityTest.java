/*
 * Checks that han's account sees its own invite code, HANMATH, and that sharing it produces a
 * chooser whose link carries that code. Each test creates its SignedInApp itself, and stop closes
 * it after the test.
 */
package com.peldenix.gdny.settings.ui;

import static app.board.Whole.onScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;
import app.board.SignedInApp;
import com.google.firebase.provider.FirebaseInitProvider;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Inviting a partner: the screen shows the user's own code, the one others enter as inviter. */
@RunWith(RobolectricTestRunner.class)
public class InvitePartnerActivityTest {
    private SignedInApp app;

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void showsTheUsersOwnInviteCode() throws Exception {
        app = new SignedInApp("han@example.com", "han-pass-3");
        InvitePartnerActivity activity = Robolectric.buildActivity(InvitePartnerActivity.class).setup().get();
        TextView code = activity.findViewById(R.id.text_invite_code);
        // The code loads after setup, so the main looper is pumped up to 500 times with 10 ms
        // sleeps until the text is non-empty.
        for (int i = 0; i < 500 && code.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals("HANMATH", onScreen(code).getText().toString());
        // The activity's getPromotionCode must agree with what the text view shows.
        assertEquals("HANMATH", activity.getPromotionCode());
    }

    @Test
    public void sharesTheInviteLinkWithTheCode() throws Exception {
        app = new SignedInApp("han@example.com", "han-pass-3");
        // Sets up Firebase's init provider under the app's authority before the screen is built;
        // the first test does not share and goes without it.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.peldenix.talvaren.firebaseinitprovider");
        InvitePartnerActivity activity = Robolectric.buildActivity(InvitePartnerActivity.class).setup().get();
        TextView code = activity.findViewById(R.id.text_invite_code);
        for (int i = 0; i < 500 && code.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        onScreen(activity.findViewById(R.id.text_recommender_msg)).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser wraps the actual share intent in EXTRA_INTENT, and the link is that intent's
        // EXTRA_TEXT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String link = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(link, link.startsWith("https://links.example/?"));
        // The link's own link query parameter must end with the share path holding pcode=HANMATH;
        // the assertion message is the link itself, so a failure shows it.
        assertTrue(link, Uri.parse(link).getQueryParameter("link").endsWith("share?goto=pn&pcode=HANMATH"));
    }
}
