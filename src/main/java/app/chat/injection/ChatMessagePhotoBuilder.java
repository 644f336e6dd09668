/*
 * Dagger Android injector for FinishMeetDialog, with a nested abstract Builder to create it.
 */
package app.chat.injection;

import com.peldenix.gdny.chat.message.ui.FinishMeetDialog;

import dagger.android.AndroidInjector;

public interface ChatMessagePhotoBuilder extends AndroidInjector<FinishMeetDialog> {
    abstract class Builder extends AndroidInjector.Builder<FinishMeetDialog> {}
}
