package app.di.provider;

import com.peldenix.gdny.tutor.detail.ui.TutorDetailActivity;

import dagger.android.AndroidInjector;

/**
 * Injects members into TutorDetailActivity through an AndroidInjector.
 */
public interface TutorDetailActivitySubcomponent extends AndroidInjector<TutorDetailActivity> {
  abstract class Builder extends AndroidInjector.Builder<TutorDetailActivity> {}
}
