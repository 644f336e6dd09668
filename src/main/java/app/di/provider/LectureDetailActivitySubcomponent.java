/*
 * Declares the Dagger Android injector for LectureDetailActivity, created through the nested
 * AndroidInjector Builder subclass.
 */
package app.di.provider;

import com.peldenix.gdny.subhome.lecture.detail.ui.LectureDetailActivity;

import dagger.android.AndroidInjector;

public interface LectureDetailActivitySubcomponent extends AndroidInjector<LectureDetailActivity> {
  abstract class Builder extends AndroidInjector.Builder<LectureDetailActivity> {}
}
