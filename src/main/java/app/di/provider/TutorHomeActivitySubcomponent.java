package app.di.provider;

import com.peldenix.gdny.tutor.home.ui.TutorHomeActivity;

import dagger.android.AndroidInjector;

/**
 * Injects members into TutorHomeActivity through an AndroidInjector.
 */
public interface TutorHomeActivitySubcomponent extends AndroidInjector<TutorHomeActivity> {
  abstract class Builder extends AndroidInjector.Builder<TutorHomeActivity> {}
}
