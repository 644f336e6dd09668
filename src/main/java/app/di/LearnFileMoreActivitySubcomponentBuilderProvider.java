/*
 * Provides LearnFileMoreActivitySubcomponent builders on demand; every get() call constructs a new
 * one as an inner object of the root component held here.
 */
package app.di;

import javax.inject.Provider;

class LearnFileMoreActivitySubcomponentBuilderProvider implements Provider<app.di.provider.LearnFileMoreActivitySubcomponent.Builder> {
  final AppComponentImpl component;

  LearnFileMoreActivitySubcomponentBuilderProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public app.di.provider.LearnFileMoreActivitySubcomponent.Builder get() {
    return component.new LearnFileMoreActivitySubcomponentBuilder();
  }
}
