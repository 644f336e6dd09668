/*
 * Dagger Android injector for ChatMessagesFragment; the nested abstract Builder extends
 * AndroidInjector.Builder for creation.
 */
package app.chat.injection;

import com.peldenix.gdny.chat.message.ui.ChatMessagesFragment;

import dagger.android.AndroidInjector;

public interface ChatMessageVideoBuilder extends AndroidInjector<ChatMessagesFragment> {
    abstract class Builder extends AndroidInjector.Builder<ChatMessagesFragment> {}
}
