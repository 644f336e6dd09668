/*
 * Starts a stub per test and points the server property at it; the SignedInSession is created
 * inside the test, after that, because its constructor signs in against the running stub. The test
 * builds a ChatListViewModel from the session's local repository and a chat repository. It
 * observes the paged list so it loads, waits for a non-empty page and checks the fields of the
 * single channel it holds.
 */
package app.chat.notificationlist;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import app.chat.SignedInSession;
import com.peldenix.gdny.repository.chat.model.NotificationChat;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.backend.BackendStub;

/**
 * My chat list (the chat tab's paged list): the view model pages in the chat channels the
 * signed-in user is a member of, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatListViewModelTest {
    private BackendStub stub;

    @Before
    public void start() {
        stub = BackendStub.start();
        System.setProperty("talvaren.server", stub.baseUrl());
    }

    @After
    public void stop() {
        stub.stop();
    }

    @Test
    public void listsTheChatsTheUserIsIn() throws InterruptedException {
        SignedInSession session = new SignedInSession("joon@example.com", "joon-pass-2");
        ChatListViewModel viewModel = new ChatListViewModel(session.local, session.repositories.provideChatRepository(
                session.network.provideChatApiService(session.client), session.account));

        LiveData<PagedList<NotificationChat>> chats = viewModel.getChatList();
        // A LiveData only starts its work while it has an active observer, so without this no-op
        // observer the paged list would stay null.
        chats.observeForever(list -> { });
        // Returns after 10 s even if nothing came, leaving the size check to fail.
        SignedInSession.awaitMain(() -> chats.getValue() != null && !chats.getValue().isEmpty());

        assertEquals(1, chats.getValue().size());
        NotificationChat chat = chats.getValue().get(0);
        assertEquals("CH-seed-1", chat.getChannel_sid());
        assertEquals("Math consulting", chat.getName());
        assertEquals("Teacher Han", chat.getOpponent_nickname());
        assertEquals("See you at 7 pm.", chat.getLatest_message());
        // The count is a boxed Integer, so the expected value is boxed too.
        assertEquals(Integer.valueOf(2), chat.getUnread_count());
    }
}
