package app.di.provider;

import com.peldenix.gdny.fifteen_qna.list.ui.LandeMexActivity;

import dagger.android.AndroidInjector;

/**
 * Injects members into LandeMexActivity through an AndroidInjector.
 */
public interface LandeMexActivitySubcomponent extends AndroidInjector<LandeMexActivity> {
  abstract class Builder extends AndroidInjector.Builder<LandeMexActivity> {}
}
