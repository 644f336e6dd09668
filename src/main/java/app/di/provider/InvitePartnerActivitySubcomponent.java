/*
 * Declares a Dagger Android injector for InvitePartnerActivity, plus a nested
 * AndroidInjector.Builder for the same activity.
 */
package app.di.provider;

import com.peldenix.gdny.settings.ui.InvitePartnerActivity;

import dagger.android.AndroidInjector;

public interface InvitePartnerActivitySubcomponent extends AndroidInjector<InvitePartnerActivity> {
   public abstract static class Builder extends AndroidInjector.Builder<InvitePartnerActivity> {
   }
}
