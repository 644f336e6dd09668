package com.peldenix.gdny.home.ui;

import static app.board.Screens.until;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.board.SignedInApp;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Who liked a post: the likes screen opened with its board id extra (nothing in the build starts
 * it yet) lists the users who liked the board.
 */
@RunWith(RobolectricTestRunner.class)
public class UserLikesTest {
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
    public void listsTheUsersWhoLikedThePost() throws Exception {
        Intent intent = new Intent(app.app, UserLikesActivity.class).putExtra("INTENT_BOARD_ID", 4L);
        UserLikesActivity activity = Robolectric.buildActivity(UserLikesActivity.class, intent).setup().get();
        RecyclerView users = activity.findViewById(R.id.recycler_following_user);
        until(() -> users.getAdapter() != null && users.getAdapter().getItemCount() == 2);

        assertEquals(2, users.getAdapter().getItemCount());
        assertEquals("mina", nickname(users, 0));
        assertEquals("joon", nickname(users, 1));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String nickname(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(R.id.text_users_nickname)).getText().toString();
    }
}
