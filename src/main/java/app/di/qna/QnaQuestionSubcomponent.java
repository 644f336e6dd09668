package app.di.qna;

import com.peldenix.gdny.mypage.qna.AskAlteRioListFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for AskAlteRioListFragment, created through its Builder.
 */
public interface QnaQuestionSubcomponent  extends AndroidInjector<AskAlteRioListFragment> {
    abstract class Builder extends AndroidInjector.Builder<AskAlteRioListFragment> {}

}
