/*
 * Supplies the BoardFragmentInjectorBinding builder lazily: nothing is built until get() runs, and
 * each call returns a separate builder.
 */
package app.di;

import javax.inject.Provider;

class BoardFragmentInjectorBindingBuilderProvider implements Provider<app.home.di.BoardFragmentInjectorBinding.Builder> {
  /**
   * Activity-level subcomponent that encloses every builder this provider creates.
   */
  final AppComponentImpl.PlusHomeActivitySubcomponentImpl subcomponent;

  BoardFragmentInjectorBindingBuilderProvider(AppComponentImpl.PlusHomeActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public app.home.di.BoardFragmentInjectorBinding.Builder get() {
    return subcomponent.new BoardFragmentInjectorBindingBuilder();
  }
}
