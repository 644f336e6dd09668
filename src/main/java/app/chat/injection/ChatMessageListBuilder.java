/*
 * Dagger Android injector for ChatMeetMessagesFragment; the nested abstract Builder extends
 * AndroidInjector.Builder for creation.
 */
package app.chat.injection;

import com.peldenix.gdny.chat.message.ui.ChatMeetMessagesFragment;

import dagger.android.AndroidInjector;

public interface ChatMessageListBuilder extends AndroidInjector<ChatMeetMessagesFragment> {
    abstract class Builder extends AndroidInjector.Builder<ChatMeetMessagesFragment> {}
}
