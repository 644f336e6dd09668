/*
 * Each get() call creates a new UserModuleSubcomponent builder inside the stored subcomponent; the
 * field named component holds a child subcomponent, not the root component.
 */
package app.di;

import javax.inject.Provider;

class UserModuleSubcomponentBuilderProvider implements Provider<app.sytavik.di.UserModuleSubcomponent.Builder> {
  final AppComponentImpl.ShowTextAnswerSubcomponentImpl component;

  UserModuleSubcomponentBuilderProvider(AppComponentImpl.ShowTextAnswerSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public app.sytavik.di.UserModuleSubcomponent.Builder get() {
    return component.new UserModuleSubcomponentBuilder();
  }
}
