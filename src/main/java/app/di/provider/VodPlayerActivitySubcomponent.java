/*
 * Declares a Dagger Android injector for VODPlayerActivity, with a nested AndroidInjector.Builder
 * for it.
 */
package app.di.provider;

import com.peldenix.gdny.play.vod.ui.VODPlayerActivity;

import dagger.android.AndroidInjector;

public interface VodPlayerActivitySubcomponent extends AndroidInjector<VODPlayerActivity> {
   public abstract static class Builder extends AndroidInjector.Builder<VODPlayerActivity> {
   }
}
