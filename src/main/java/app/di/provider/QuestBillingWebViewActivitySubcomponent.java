/*
 * Declares a Dagger Android injector for QuestBillingWebViewActivity, with a nested builder
 * extending AndroidInjector.Builder for it.
 */
package app.di.provider;

import com.peldenix.gdny.webview.ui.QuestBillingWebViewActivity;

import dagger.android.AndroidInjector;

public interface QuestBillingWebViewActivitySubcomponent extends AndroidInjector<QuestBillingWebViewActivity> {
   public abstract static class Builder extends AndroidInjector.Builder<QuestBillingWebViewActivity> {
   }
}
