package app.di.provider;

import com.peldenix.gdny.photo_qna.registration.ui.AlteRioRegisterActivity;

import dagger.android.AndroidInjector;

/**
 * Members-injector for AlteRioRegisterActivity, built through the nested AndroidInjector
 * builder.
 */
public interface AlteRioRegisterActivityInjector extends AndroidInjector<AlteRioRegisterActivity> {
    abstract class Builder extends AndroidInjector.Builder<AlteRioRegisterActivity> {}
}
