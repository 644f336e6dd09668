/*
 * Defers creation of MissionFeedAddActivitySubcomponent builders to get(), which builds a new one
 * on each call inside the root component captured here.
 */
package app.di;

import javax.inject.Provider;

class MissionFeedAddActivitySubcomponentBuilderProvider implements Provider<app.di.provider.MissionFeedAddActivitySubcomponent.Builder> {
  final AppComponentImpl component;

  MissionFeedAddActivitySubcomponentBuilderProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public app.di.provider.MissionFeedAddActivitySubcomponent.Builder get() {
    return component.new MissionFeedAddActivitySubcomponentBuilder();
  }
}
