package app.di.provider;

import com.peldenix.gdny.photo_qna.question_list.ui.AlteRioListActivity;

import dagger.android.AndroidInjector;

/**
 * Members-injector for AlteRioListActivity, built through the nested AndroidInjector
 * builder.
 */
public interface AlteRioListActivityInjector extends AndroidInjector<AlteRioListActivity> {
    abstract class Builder extends AndroidInjector.Builder<AlteRioListActivity> {}
}
