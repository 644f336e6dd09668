/*
 * Provides ConsultingBuilder builders tied to the post subcomponent: each get() call creates a new
 * one as an inner object of that subcomponent.
 */
package app.di;

import javax.inject.Provider;

class PostConsultingBuilderProvider implements Provider<app.consulting.injection.ConsultingBuilder.Builder> {
  final AppComponentImpl.PostSubcomponentImpl subcomponent;

  PostConsultingBuilderProvider(AppComponentImpl.PostSubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public app.consulting.injection.ConsultingBuilder.Builder get() {
    return subcomponent.new ConsultingBuilderImpl();
  }
}
