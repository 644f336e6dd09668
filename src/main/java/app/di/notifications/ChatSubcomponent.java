/*
 * Dagger-android member injector for FinishMeetDialog, created through the nested abstract Builder
 * subclass.
 */
package app.di.notifications;

import com.peldenix.gdny.chat.message.ui.FinishMeetDialog;

import dagger.android.AndroidInjector;

public interface ChatSubcomponent extends AndroidInjector<FinishMeetDialog> {
    abstract class Builder extends AndroidInjector.Builder<FinishMeetDialog> {}
}
