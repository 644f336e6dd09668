/*
 * Supplies ViewModelSubcomponent factories rather than builders, creating a new factory inside the
 * main activity subcomponent on every get() call.
 */
package app.di;

import javax.inject.Provider;

class ViewModelSubcomponentFactoryProvider implements Provider<view.di.ViewModelSubcomponent.Factory> {
  final AppComponentImpl.MainActivitySubcomponentImpl subcomponent;

  ViewModelSubcomponentFactoryProvider(AppComponentImpl.MainActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public view.di.ViewModelSubcomponent.Factory get() {
    return subcomponent.new ViewModelSubcomponentFactory();
  }
}
