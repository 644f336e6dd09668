package com.peldenix.gdny.subhome.live.ui;

import static app.board.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.board.SignedInApp;
import app.ui.databinding.OnAirLiveTvBinding;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The live TV event list, opened as the live home's banner opens it: the shown live events of the
 * schedule are listed (the replay stays out).
 */
@RunWith(RobolectricTestRunner.class)
public class LiveEventListActivityTest {
    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1");
    }

    @After
    public void stop() {
        app.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The schedule's list (a data-bound view without an id). */
    private static RecyclerView recycler(android.view.View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = recycler(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void listsTheLiveEvents() throws Exception {
        LiveEventListActivity screen = Robolectric.buildActivity(LiveEventListActivity.class,
                LiveEventListActivity.Companion.getIntent(app.app)).setup().get();
        RecyclerView list = recycler(screen.findViewById(android.R.id.content));
        await(() -> list.getAdapter().getItemCount() > 0 && row(list, 1) != null && title(row(list, 1)).length() > 0);

        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Morning algebra warm-up", title(row(list, 0)));
        assertEquals("English news hour", title(row(list, 1)));
    }

    /** The event's title a row shows (its views are bound through the row's binding, without ids). */
    private static String title(View row) {
        return DataBindingUtil.<OnAirLiveTvBinding>getBinding(row).tvTitle.getText().toString();
    }
}
