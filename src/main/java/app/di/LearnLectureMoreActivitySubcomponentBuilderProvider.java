/*
 * Hands out a new LearnLectureMoreActivitySubcomponent builder per get() call, bound to the root
 * component given at construction; no instance is reused.
 */
package app.di;

import javax.inject.Provider;

class LearnLectureMoreActivitySubcomponentBuilderProvider implements Provider<app.di.provider.LearnLectureMoreActivitySubcomponent.Builder> {
  final AppComponentImpl component;

  LearnLectureMoreActivitySubcomponentBuilderProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public app.di.provider.LearnLectureMoreActivitySubcomponent.Builder get() {
    return component.new LearnLectureMoreActivitySubcomponentBuilder();
  }
}
