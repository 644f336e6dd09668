/*
 * Defers building a FindPwdActivitySubcomponent builder until get(); each call creates a separate
 * one inside the root component held here.
 */
package app.di;

import javax.inject.Provider;

class FindPwdActivitySubcomponentBuilderProvider implements Provider<app.di.provider.FindPwdActivitySubcomponent.Builder> {
  final AppComponentImpl component;

  FindPwdActivitySubcomponentBuilderProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public app.di.provider.FindPwdActivitySubcomponent.Builder get() {
    return component.new FindPwdActivitySubcomponentBuilder();
  }
}
