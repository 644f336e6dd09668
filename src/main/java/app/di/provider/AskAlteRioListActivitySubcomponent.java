package app.di.provider;

import com.peldenix.gdny.mypage.qna.AskAlteRioListActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for AskAlteRioListActivity, built through the nested AndroidInjector Builder.
 */
public interface AskAlteRioListActivitySubcomponent extends AndroidInjector<AskAlteRioListActivity> {
  abstract class Builder extends AndroidInjector.Builder<AskAlteRioListActivity> {}
}
