/*
 * Dagger-android member injector for AskQnAListFragment, created through the nested abstract
 * Builder subclass.
 */
package app.di.qna;

import com.peldenix.gdny.mypage.qna.AskQnAListFragment;

import dagger.android.AndroidInjector;

public interface QnaWriteSubcomponent extends AndroidInjector<AskQnAListFragment> {
    abstract class Builder extends AndroidInjector.Builder<AskQnAListFragment> {}
}
