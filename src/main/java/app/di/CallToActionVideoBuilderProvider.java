/*
 * Creates a CallToActionVideoBuilder builder on demand, one new instance per get() call, each
 * bound to the fragment-level subcomponent passed in at construction.
 */
package app.di;

import javax.inject.Provider;

class CallToActionVideoBuilderProvider implements Provider<app.calltoaction.injection.CallToActionVideoBuilder.Builder> {
  final AppComponentImpl.CallToActionSubcomponentImpl.CallToActionFragmentSubcomponent subcomponent;

  CallToActionVideoBuilderProvider(
      AppComponentImpl.CallToActionSubcomponentImpl.CallToActionFragmentSubcomponent subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public app.calltoaction.injection.CallToActionVideoBuilder.Builder get() {
    // Nothing is cached, so two calls never share a builder.
    return subcomponent.new CallToActionVideoBuilderImpl();
  }
}
