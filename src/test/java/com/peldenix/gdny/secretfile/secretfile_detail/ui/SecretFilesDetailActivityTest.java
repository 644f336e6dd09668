package com.peldenix.gdny.secretfile.secretfile_detail.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.board.Screens;
import app.board.SignedInApp;
import app.board.Whole;
import com.peldenix.gdny.payment.membership.MembershipPaymentActivity;
import com.peldenix.gdny.secretfile.secretfiles.ui.NewSecretFilesActivity;
import com.peldenix.gdny.secretfile.secretfiles.ui.SecretFilesIntentsKtKt;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import stubs.backend.MoneyRoutes;
import stubs.backend.PdfEngine;

/**
 * A secret file's intro, opened from its interest's secret files: once the viewer's membership is
 * known, a member gets the file's viewer and anyone else the membership's payment.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = PdfEngine.ShadowPdfiumCore.class)
public class SecretFilesDetailActivityTest {
    private static final String TITLE = "Quadratic equations summary sheet";
    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1");
    }

    @After
    public void stop() {
        app.stop();
    }

    /** Taps the file's row in the math secret files and gives the intro it opens, once the file shows. */
    private SecretFilesDetailActivity openFromTheList() throws Exception {
        NewSecretFilesActivity list = Robolectric.buildActivity(NewSecretFilesActivity.class,
                SecretFilesIntentsKtKt.newIntentForNewSecretFilesActivity(app.app, 21L)).setup().get();
        RecyclerView files = list.findViewById(R.id.recycler_secret_files);
        Screens.until(() -> files.getAdapter() != null && files.getAdapter().getItemCount() > 0);
        View row = Screens.rowWith(files, R.id.text_title, TITLE);
        assertNotNull(row);
        row.performClick();
        Intent next = shadowOf(list).getNextStartedActivityForResult().intent;
        SecretFilesDetailActivity screen = Robolectric.buildActivity(SecretFilesDetailActivity.class, next).setup().get();
        TextView title = screen.findViewById(R.id.text_cover_title);
        Screens.until(() -> TITLE.equals(title.getText().toString()));
        assertEquals(TITLE, Whole.onScreen(title).getText().toString());
        return screen;
    }

    @Test
    public void aMemberOpensTheFileInTheViewer() throws Exception {
        // The PG's payment page is outside the app: the test records the payment it would make.
        MoneyRoutes.grantRecurringPayment(app.stub, app.local.getLong("lounge_user_idx_"));
        SecretFilesDetailActivity screen = openFromTheList();
        // The phone's free storage, and FileDownloader's download service bound as the phone binds it
        // (Robolectric binds no service by itself).
        ShadowStatFs.registerStats(screen.getFilesDir(), 100_000, 100_000, 100_000);
        shadowOf(app.app).setComponentNameAndServiceForBindService(new ComponentName(app.app, FileDownloadService.SeparateProcessService.class),
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get().onBind(new Intent()));

        Whole.onScreen(screen.findViewById(R.id.text_go_pdf_viewer)).performClick();
        assertFalse(screen.findViewById(R.id.text_use_contents).isShown());
        // The file comes down from the S3 stand-in and opens in the viewer: its two pages (the sheet's title and body).
        Screens.untilOnClock(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ViewPager pages = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ViewPager.class);
        assertEquals(2, Whole.onScreen(pages).getAdapter().getCount());
        ImageView first = find(pages, ImageView.class);
        Screens.untilOnClock(() -> first.getDrawable() != null);
        Whole.onScreen(first);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void anUnpaidUserIsOfferedTheMembership() throws Exception {
        SecretFilesDetailActivity screen = openFromTheList();

        assertFalse(screen.findViewById(R.id.text_go_pdf_viewer).isShown());
        View buy = screen.findViewById(R.id.text_use_contents);
        while (shadowOf(screen).getNextStartedActivity() != null) { }
        Whole.onScreen(buy).performClick();
        assertEquals(MembershipPaymentActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
