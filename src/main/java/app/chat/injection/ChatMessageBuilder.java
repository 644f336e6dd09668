/*
 * Dagger Android injector for BrokenMeetDialog; its nested abstract Builder creates the injector.
 */
package app.chat.injection;

import com.peldenix.gdny.chat.message.ui.BrokenMeetDialog;

import dagger.android.AndroidInjector;

public interface ChatMessageBuilder extends AndroidInjector<BrokenMeetDialog> {
    abstract class Builder extends AndroidInjector.Builder<BrokenMeetDialog> {}
}
