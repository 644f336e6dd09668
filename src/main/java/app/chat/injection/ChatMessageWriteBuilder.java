/*
 * Dagger Android injector for FinishMeetDialog; its nested abstract Builder creates the injector.
 */
package app.chat.injection;

import com.peldenix.gdny.chat.message.ui.FinishMeetDialog;

import dagger.android.AndroidInjector;

public interface ChatMessageWriteBuilder extends AndroidInjector<FinishMeetDialog> {
    abstract class Builder extends AndroidInjector.Builder<FinishMeetDialog> {}
}
