/*
 * Declares a Dagger Android injector for WebViewActivity, with a nested AndroidInjector.Builder
 * for it.
 */
package app.di.provider;

import com.peldenix.gdny.webview.ui.WebViewActivity;

import dagger.android.AndroidInjector;

public interface WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {
   public abstract static class Builder extends AndroidInjector.Builder<WebViewActivity> {
   }
}
