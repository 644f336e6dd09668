/*
 * Dagger-android member injector for AskP2PListFragment, created through the nested abstract
 * Builder subclass.
 */
package app.di.qna;

import com.peldenix.gdny.mypage.qna.AskP2PListFragment;

import dagger.android.AndroidInjector;

public interface QnaAnswerSubcomponent  extends AndroidInjector<AskP2PListFragment>  {
    abstract class Builder extends AndroidInjector.Builder<AskP2PListFragment> {}
}
