/*
 * Declares a subcomponent whose AndroidInjector injects the members of a ChatMeetMessagesActivity,
 * created through the nested Builder class.
 */
package app.di.provider;

import com.peldenix.gdny.chat.message.ui.ChatMeetMessagesActivity;

import dagger.android.AndroidInjector;

public interface ChatMeetMessagesActivitySubcomponent extends AndroidInjector<ChatMeetMessagesActivity> {
  abstract class Builder extends AndroidInjector.Builder<ChatMeetMessagesActivity> {}
}
