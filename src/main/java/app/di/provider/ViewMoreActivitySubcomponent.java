/*
 * Declares a Dagger Android injector for ViewMoreActivity, with a nested AndroidInjector.Builder
 * for it.
 */
package app.di.provider;

import com.peldenix.gdny.viewmore.ui.ViewMoreActivity;

import dagger.android.AndroidInjector;

public interface ViewMoreActivitySubcomponent extends AndroidInjector<ViewMoreActivity> {
   public abstract static class Builder extends AndroidInjector.Builder<ViewMoreActivity> {
   }
}
