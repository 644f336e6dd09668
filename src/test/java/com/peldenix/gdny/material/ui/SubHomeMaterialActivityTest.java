package com.peldenix.gdny.material.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import app.board.SignedInApp;
import app.feed.adapter3.BoardViewType;
import app.material.pick.MaterialPickItemViewModel;
import java.util.List;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The materials sub-home, as the home opens it: the banner and the material picks of the interest. */
@RunWith(RobolectricTestRunner.class)
public class SubHomeMaterialActivityTest {
    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1");
        app.local.save("interest_id", 21L);
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void showsTheBannerAndTheMaterialPicks() throws Exception {
        SubHomeMaterialActivity screen = Robolectric.buildActivity(SubHomeMaterialActivity.class,
                SubHomeMaterialIntentsKt.newIntentForSubHomeMaterialActivity(app.app, 21L)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_material);
        for (int i = 0; i < 500 && (list.getAdapter().getItemCount() < 3); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The interest's material banner first, then one row per material pick type, in the
        // order the pick types come.
        List<MaterialPickItemViewModel> picks = screen.viewModel.getPicks().getValue();
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(BoardViewType.BANNER, picks.get(0).getViewType());
        assertEquals(BoardViewType.Companion.viewType("material_board_shortcut"), picks.get(1).getViewType());
        assertEquals(BoardViewType.Companion.viewType("quarovex_board_B1"), picks.get(2).getViewType());
    }
}
