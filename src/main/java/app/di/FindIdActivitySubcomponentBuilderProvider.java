/*
 * Returns a new FindIdActivitySubcomponent builder on every get() call, each an inner object of
 * the root component stored at construction.
 */
package app.di;

import javax.inject.Provider;

class FindIdActivitySubcomponentBuilderProvider implements Provider<app.di.provider.FindIdActivitySubcomponent.Builder> {
  final AppComponentImpl component;

  FindIdActivitySubcomponentBuilderProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public app.di.provider.FindIdActivitySubcomponent.Builder get() {
    return component.new FindIdActivitySubcomponentBuilder();
  }
}
