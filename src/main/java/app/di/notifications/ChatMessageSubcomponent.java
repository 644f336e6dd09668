/*
 * Injects members into BrokenMeetDialog through dagger-android, created via the nested abstract
 * Builder subclass.
 */
package app.di.notifications;

import com.peldenix.gdny.chat.message.ui.BrokenMeetDialog;

import dagger.android.AndroidInjector;

public interface ChatMessageSubcomponent extends AndroidInjector<BrokenMeetDialog>{
    abstract class Builder extends AndroidInjector.Builder<BrokenMeetDialog> {}
}
