/*
 * Declares the Dagger Android members-injector for TwilioVoiceActivity, with a nested abstract
 * Builder the generated component extends.
 */
package app.di.provider;

import com.peldenix.gdny.chat.voice.ui.TwilioVoiceActivity;

import dagger.android.AndroidInjector;

public interface TwilioVoiceActivityInjector extends AndroidInjector<TwilioVoiceActivity> {
    abstract class Builder extends AndroidInjector.Builder<TwilioVoiceActivity> {}
}
