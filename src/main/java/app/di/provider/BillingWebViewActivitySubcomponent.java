/*
 * Declares the member injector for BillingWebViewActivity, with a nested AndroidInjector.Builder
 * subclass that produces it.
 */
package app.di.provider;

import com.peldenix.gdny.webview.ui.BillingWebViewActivity;

import dagger.android.AndroidInjector;

public interface BillingWebViewActivitySubcomponent extends AndroidInjector<BillingWebViewActivity> {
    abstract class BillingWebViewActivitySubcomponentBuilder extends AndroidInjector.Builder<BillingWebViewActivity> { }
}
