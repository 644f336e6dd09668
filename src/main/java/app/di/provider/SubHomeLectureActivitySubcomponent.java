/*
 * Declares the dagger.android injector for SubHomeLectureActivity, whose nested Builder seeds the
 * activity and builds the injector.
 */
package app.di.provider;

import com.peldenix.gdny.subhome.lecture.ui.SubHomeLectureActivity;

import dagger.android.AndroidInjector;

public interface SubHomeLectureActivitySubcomponent extends AndroidInjector<SubHomeLectureActivity> {
  abstract class Builder extends AndroidInjector.Builder<SubHomeLectureActivity> {}
}
