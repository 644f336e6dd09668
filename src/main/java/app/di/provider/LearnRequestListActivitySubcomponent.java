/*
 * Declares a Dagger Android injector for LearnRequestListActivity, with a nested builder extending
 * AndroidInjector.Builder for it.
 */
package app.di.provider;

import com.peldenix.gdny.mypage.ui.learn.LearnRequestListActivity;

import dagger.android.AndroidInjector;

public interface LearnRequestListActivitySubcomponent extends AndroidInjector<LearnRequestListActivity> {
   public abstract static class Builder extends AndroidInjector.Builder<LearnRequestListActivity> {
   }
}
