/*
 * Dagger Android injector for BrokenMeetDialog, with a nested abstract Builder to create it.
 */
package app.chat.injection;

import com.peldenix.gdny.chat.message.ui.BrokenMeetDialog;

import dagger.android.AndroidInjector;

public interface ChatMessageDetailBuilder extends AndroidInjector<BrokenMeetDialog> {
    abstract class Builder extends AndroidInjector.Builder<BrokenMeetDialog> {}
}
