/*
 * Returns a new WebViewActivitySubcomponent builder from each get() call, created as an inner
 * object of the root component held here.
 */
package app.di;

import javax.inject.Provider;

class WebViewActivitySubcomponentBuilderProvider implements Provider<app.di.provider.WebViewActivitySubcomponent.Builder> {
  final AppComponentImpl component;

  WebViewActivitySubcomponentBuilderProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public app.di.provider.WebViewActivitySubcomponent.Builder get() {
    return component.new WebViewActivitySubcomponentBuilder();
  }
}
