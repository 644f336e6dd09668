/*
 * Produces HomeSubcomponentBuilder builders lazily, a new instance per get() call, created as an
 * inner object of the main activity subcomponent passed in.
 */
package app.di;

import javax.inject.Provider;

class HomeSubcomponentBuilderProvider implements Provider<app.qna.injection.subcomponent.HomeSubcomponentBuilder.Builder> {
  final AppComponentImpl.MainActivitySubcomponentImpl subcomponent;

  HomeSubcomponentBuilderProvider(AppComponentImpl.MainActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public app.qna.injection.subcomponent.HomeSubcomponentBuilder.Builder get() {
    return subcomponent.new HomeSubcomponentBuilderImpl();
  }
}
