package com.peldenix.gdny.secretfile.secretfile_detail.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import app.board.SignedInApp;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A secret file's intro, as a feed opens it: once the viewer's membership is known, the file's cover shows. */
@RunWith(RobolectricTestRunner.class)
public class SecretFilesDetailActivityTest {
    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1");
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void theFilesCoverShowsOnceMembershipIsKnown() throws Exception {
        SecretFilesDetailActivity screen = Robolectric.buildActivity(SecretFilesDetailActivity.class,
                SecretFilesDetailIntentsKt.newIntentForSecretFilesDetailActivity(app.app, 21L, 4L, 3L, false)).setup().get();
        TextView title = screen.findViewById(R.id.text_cover_title);
        for (int i = 0; i < 300 && title.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("Three tips for science exams", title.getText().toString());
    }
}
