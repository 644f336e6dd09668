/*
 * Declares a Dagger Android injector for JoinPartnerActivity, plus a nested
 * AndroidInjector.Builder for the same activity.
 */
package app.di.provider;

import com.peldenix.gdny.settings.ui.JoinPartnerActivity;

import dagger.android.AndroidInjector;

public interface JoinPartnerActivitySubcomponent extends AndroidInjector<JoinPartnerActivity> {
   public abstract static class Builder extends AndroidInjector.Builder<JoinPartnerActivity> {
   }
}
