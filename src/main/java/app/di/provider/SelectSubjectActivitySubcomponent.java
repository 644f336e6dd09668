/*
 * Declares a subcomponent whose AndroidInjector injects the members of a SelectSubjectActivity,
 * created through the nested Builder class.
 */
package app.di.provider;

import com.peldenix.gdny.photo_qna.master_subject.SelectSubjectActivity;

import dagger.android.AndroidInjector;

public interface SelectSubjectActivitySubcomponent extends AndroidInjector<SelectSubjectActivity> {
  abstract class Builder extends AndroidInjector.Builder<SelectSubjectActivity> {}
}
