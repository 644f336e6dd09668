/*
 * Declares a Dagger Android injector for VerificationWebViewActivity, with a nested builder
 * extending AndroidInjector.Builder for it.
 */
package app.di.provider;

import com.peldenix.gdny.webview.ui.VerificationWebViewActivity;

import dagger.android.AndroidInjector;

public interface VerificationWebViewActivitySubcomponent extends AndroidInjector<VerificationWebViewActivity> {
   public abstract static class Builder extends AndroidInjector.Builder<VerificationWebViewActivity> {
   }
}
