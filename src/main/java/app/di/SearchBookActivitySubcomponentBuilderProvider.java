/*
 * Produces a new SearchBookActivitySubcomponent builder on each get() call, created as an inner
 * object of the root component stored at construction.
 */
package app.di;

import javax.inject.Provider;

class SearchBookActivitySubcomponentBuilderProvider implements Provider<app.di.provider.SearchBookActivitySubcomponent.SearchBookActivitySubcomponentBuilder> {
  final AppComponentImpl component;

  SearchBookActivitySubcomponentBuilderProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public app.di.provider.SearchBookActivitySubcomponent.SearchBookActivitySubcomponentBuilder get(
      ) {
    return component.new SearchBookActivitySubcomponentBuilder();
  }
}
