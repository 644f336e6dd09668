/*
 * Hands out ReviewListActivitySubcomponent builders on demand, one new instance per get() call,
 * each enclosed by the root component passed to the constructor.
 */
package app.di;

import javax.inject.Provider;

class ReviewListActivitySubcomponentBuilderProvider implements Provider<app.di.provider.ReviewListActivitySubcomponent.ReviewListActivitySubcomponentBuilder> {
  final AppComponentImpl component;

  ReviewListActivitySubcomponentBuilderProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public app.di.provider.ReviewListActivitySubcomponent.ReviewListActivitySubcomponentBuilder get(
      ) {
    return component.new ReviewListActivitySubcomponentBuilder();
  }
}
