/*
 * Declares a subcomponent whose AndroidInjector injects the members of a ChatMessgesActivity,
 * built through its nested Builder.
 */
package app.di.provider;

import com.peldenix.gdny.chat.message.ui.ChatMessgesActivity;

import dagger.android.AndroidInjector;

public interface ChatMessagesActivitySubcomponent extends AndroidInjector<ChatMessgesActivity> {
  abstract class Builder extends AndroidInjector.Builder<ChatMessgesActivity> {}
}
