package app.di.provider;

import com.peldenix.gdny.photo_qna.warning_state.ui.TelteVoStatusActivity;

import dagger.android.AndroidInjector;

/**
 * Members-injector for TelteVoStatusActivity, built through the nested AndroidInjector builder.
 */
public interface TelteVoStatusActivityInjector extends AndroidInjector<TelteVoStatusActivity> {
    abstract class Builder extends AndroidInjector.Builder<TelteVoStatusActivity> {}
}
