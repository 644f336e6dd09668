/*
 * Provides a new CashActivitySubcomponent builder per get() call, each an inner object of the root
 * component held here rather than of a child subcomponent.
 */
package app.di;

import javax.inject.Provider;

class CashActivitySubcomponentBuilderProvider implements Provider<app.di.provider.CashActivitySubcomponent.CashActivitySubcomponentBuilder> {
  final AppComponentImpl component;

  CashActivitySubcomponentBuilderProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public app.di.provider.CashActivitySubcomponent.CashActivitySubcomponentBuilder get() {
    return component.new CashActivitySubcomponentBuilder();
  }
}
