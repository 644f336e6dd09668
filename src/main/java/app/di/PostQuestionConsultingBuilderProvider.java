/*
 * Supplies the same ConsultingBuilder builder type as the post provider, but each new instance
 * here is created inside the post question component instead.
 */
package app.di;

import javax.inject.Provider;

class PostQuestionConsultingBuilderProvider implements Provider<app.consulting.injection.ConsultingBuilder.Builder> {
  final AppComponentImpl.PostQuestionComponentImpl subcomponent;

  PostQuestionConsultingBuilderProvider(AppComponentImpl.PostQuestionComponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public app.consulting.injection.ConsultingBuilder.Builder get() {
    return subcomponent.new ConsultingBuilderImpl();
  }
}
