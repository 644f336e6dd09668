package com.peldenix.gdny.photo_qna.warning_state.ui;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.board.Screens;
import app.qna.QnaBackend;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A master's photo Q&A status, as the settings' "subject active state" row opens it (newIntentForTelteVoStatusActivity(true)). */
@RunWith(RobolectricTestRunner.class)
public class MasterStatusTest {
    private QnaBackend backend;

    @Before
    public void signIn() throws Exception {
        backend = new QnaBackend("han@example.com", "han-pass-3");
    }

    @After
    public void stop() {
        backend.stop();
    }

    private static void texts(View v, StringBuilder out) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.append('[').append(((TextView) v).getText()).append(']');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void theMastersInterestIsShownAsACard() throws Exception {
        Intent intent = TelteVoStatusIntentsKt.newIntentForTelteVoStatusActivity(RuntimeEnvironment.getApplication(), true);
        TelteVoStatusActivity screen = Robolectric.buildActivity(TelteVoStatusActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_photo_qna_state);
        QnaBackend.await(() -> Screens.row(list, 0) != null);
        StringBuilder shown = new StringBuilder();
        texts(Screens.row(list, 0), shown);
        // Teacher Han's Math card: the 12 questions he solved, as the stand-in holds them.
        String solved = screen.getString(R.string.photo_qna_status_count_type_a, "12");
        assertTrue(shown.toString(), shown.toString().contains("[" + solved + "]"));
    }
}
