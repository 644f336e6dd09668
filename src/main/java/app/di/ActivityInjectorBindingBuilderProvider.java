/*
 * Hands out a new ActivityInjectorBinding builder on each get() call, created as an inner object
 * of the tab subcomponent held here.
 */
package app.di;

import javax.inject.Provider;

class ActivityInjectorBindingBuilderProvider implements Provider<app.home.di.ActivityInjectorBinding.Builder> {
  final AppComponentImpl.PlusHomeActivitySubcomponentImpl.PlusHomeTabSubcomponentImpl subcomponent;

  ActivityInjectorBindingBuilderProvider(
      AppComponentImpl.PlusHomeActivitySubcomponentImpl.PlusHomeTabSubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public app.home.di.ActivityInjectorBinding.Builder get() {
    // If the subcomponent is null, this qualified creation throws NullPointerException.
    return subcomponent.new ActivityInjectorBindingBuilder();
  }
}
