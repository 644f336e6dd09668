/*
 * Supplies LearnTutoringMoreActivitySubcomponent builders lazily, creating a separate one inside
 * the stored root component each time get() runs.
 */
package app.di;

import javax.inject.Provider;

class LearnTutoringMoreActivitySubcomponentBuilderProvider implements Provider<app.di.provider.LearnTutoringMoreActivitySubcomponent.Builder> {
  final AppComponentImpl component;

  LearnTutoringMoreActivitySubcomponentBuilderProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public app.di.provider.LearnTutoringMoreActivitySubcomponent.Builder get() {
    return component.new LearnTutoringMoreActivitySubcomponentBuilder();
  }
}
