/*
 * Each get() call creates a new ProfileEditActivitySubcomponent builder inside the root component
 * held by this provider; nothing is cached.
 */
package app.di;

import javax.inject.Provider;

class ProfileEditActivitySubcomponentBuilderProvider implements Provider<app.di.provider.ProfileEditActivitySubcomponent.Builder> {
  final AppComponentImpl component;

  ProfileEditActivitySubcomponentBuilderProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public app.di.provider.ProfileEditActivitySubcomponent.Builder get() {
    return component.new ProfileEditActivitySubcomponentBuilder();
  }
}
