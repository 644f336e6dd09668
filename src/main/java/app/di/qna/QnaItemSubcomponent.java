/*
 * Injects members into Ask15sListFragment through dagger-android, created via the nested abstract
 * Builder subclass.
 */
package app.di.qna;

import com.peldenix.gdny.mypage.qna.Ask15sListFragment;

import dagger.android.AndroidInjector;

public interface QnaItemSubcomponent extends AndroidInjector<Ask15sListFragment>  {
    abstract class Builder extends AndroidInjector.Builder<Ask15sListFragment> {}
}
