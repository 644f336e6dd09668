package app.di.provider;

import com.peldenix.gdny.photo_qna.master_guide.TelteVoMasterGuideActivity;

import dagger.android.AndroidInjector;

/**
 * Members-injector for TelteVoMasterGuideActivity, built through the nested AndroidInjector
 * builder.
 */
public interface TelteVoMasterGuideActivityInjector extends AndroidInjector<TelteVoMasterGuideActivity> {
    abstract class Builder extends AndroidInjector.Builder<TelteVoMasterGuideActivity> {}
}
