package com.peldenix.gdny.plus.home.ui;

import static app.board.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.board.SignedInApp;
import app.consulting.members.AppActivity;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The plus home: the viewer's answering profile on top, and the open questions of their interest for them to answer. */
@RunWith(RobolectricTestRunner.class)
public class PlusHomeTest {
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

    private PlusHomeActivity open() throws InterruptedException {
        PlusHomeActivity activity = Robolectric.buildActivity(PlusHomeActivity.class,
                PlusHomeIntentsKt.newIntentForPlusHomeActivity((android.content.Context) app.app)).setup().get();
        TextView name = activity.findViewById(R.id.text_user_name);
        until(() -> "mina".contentEquals(name.getText()));
        return activity;
    }

    @Test
    public void showsTheProfileAndTheQuestionsForMe() throws Exception {
        PlusHomeActivity activity = open();
        RecyclerView forMe = activity.findViewById(R.id.recycler_plus_for_me);
        until(() -> forMe.findViewHolderForAdapterPosition(0) != null);
        // The list's header fills the screen; below it, joon's factoring question (interest 21), which mina has not answered.
        forMe.scrollToPosition(1);
        until(() -> forMe.findViewHolderForAdapterPosition(1) != null);

        assertEquals("mina", ((TextView) activity.findViewById(R.id.text_user_name)).getText().toString());
        TextView question = forMe.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_qna_module_question_body);
        assertEquals("I keep getting the signs wrong.", question.getText().toString());
    }

    @Test
    public void listsAllTheQuestionsOfTheInterest() throws Exception {
        PlusHomeActivity activity = open();
        com.google.android.material.tabs.TabLayout tabs = activity.findViewById(R.id.tabs);
        String title = activity.getString(R.string.plus_home_tab_title_all_question);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).select();
        }
        RecyclerView all = activity.findViewById(R.id.recycler_plus_all_qna);
        until(() -> all.findViewHolderForAdapterPosition(0) != null && all.getAdapter().getItemCount() > 1);

        // Scrolling down the rows laid out on screen: joon's factoring question (interest 21) among them.
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < all.getAdapter().getItemCount(); i++) {
            final int position = i;
            all.scrollToPosition(position);
            until(() -> all.findViewHolderForAdapterPosition(position) != null);
            shown.append(texts(all.findViewHolderForAdapterPosition(position).itemView));
        }
        assertTrue(shown.toString(), shown.toString().contains("joon|I keep getting the signs wrong."));
    }

    /** The texts the list's laid-out rows show. */
    private static String texts(android.view.View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder out = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.append(texts(group.getChildAt(i)));
        }
        return out.toString();
    }

    @Test
    public void picksTheHomeCategoryFromTheCategoryPicker() throws Exception {
        PlusHomeActivity activity = open();
        TextView category = activity.findViewById(R.id.tv_category);
        category.performClick();
        until(() -> picker(activity) != null && picker(activity).getDialog() != null);
        RecyclerView rows = picker(activity).getDialog().findViewById(R.id.rv_category);
        until(() -> rows.getChildCount() > 0);

        // The interests as the backend lists them, one row each; Languages is picked.
        android.view.View languages = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView label = rows.getChildAt(i).findViewById(R.id.tv_category);
            if ("Languages".contentEquals(label.getText())) languages = rows.getChildAt(i);
        }
        assertNotNull(languages);
        languages.performClick();
        until(() -> picker(activity) == null && "Languages".contentEquals(category.getText()));

        assertNull(picker(activity));
        assertEquals(1L, app.local.getLong("interest_id"));
        assertEquals("Languages", category.getText().toString());
    }

    private static AppActivity picker(PlusHomeActivity activity) {
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment child : host.getChildFragmentManager().getFragments()) {
                if (child instanceof AppActivity) return (AppActivity) child;
            }
        }
        return null;
    }
}
