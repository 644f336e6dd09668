/*
 * Each get() call returns a new HomeworkFragmentInjector builder, created inside the main activity
 * subcomponent captured by the constructor; nothing is cached between calls.
 */
package app.di;

import javax.inject.Provider;

class HomeworkFragmentInjectorBuilderProvider implements Provider<app.homework.di.HomeworkFragmentInjector.Builder> {
  final AppComponentImpl.MainActivitySubcomponentImpl subcomponent;

  HomeworkFragmentInjectorBuilderProvider(AppComponentImpl.MainActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public app.homework.di.HomeworkFragmentInjector.Builder get() {
    return subcomponent.new HomeworkFragmentInjectorBuilder();
  }
}
