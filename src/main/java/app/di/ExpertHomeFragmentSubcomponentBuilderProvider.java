/*
 * Wraps creation of ExpertHomeFragmentSubcomponent builders in a Provider that defers work until
 * get(); each call yields a new builder enclosed by the main activity subcomponent.
 */
package app.di;

import javax.inject.Provider;

class ExpertHomeFragmentSubcomponentBuilderProvider implements Provider<app.expert.home.subcomponents.ExpertHomeFragmentSubcomponent.Builder> {
  final AppComponentImpl.MainActivitySubcomponentImpl subcomponent;

  ExpertHomeFragmentSubcomponentBuilderProvider(AppComponentImpl.MainActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public app.expert.home.subcomponents.ExpertHomeFragmentSubcomponent.Builder get() {
    return subcomponent.new ExpertHomeFragmentSubcomponentBuilder();
  }
}
