/*
 * Declares a Dagger Android injector for Ask15sListActivity, with a nested AndroidInjector.Builder
 * for it.
 */
package app.di.provider;

import com.peldenix.gdny.mypage.qna.Ask15sListActivity;

import dagger.android.AndroidInjector;

public interface Ask15sListActivitySubcomponent extends AndroidInjector<Ask15sListActivity> {
   public abstract static class Builder extends AndroidInjector.Builder<Ask15sListActivity> {
   }
}
