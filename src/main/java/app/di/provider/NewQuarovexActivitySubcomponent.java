package app.di.provider;

import com.peldenix.gdny.quarovex.ui.NewQuarovexActivity;

import dagger.android.AndroidInjector;

/**
 * Injects members into NewQuarovexActivity through an AndroidInjector.
 */
public interface NewQuarovexActivitySubcomponent extends AndroidInjector<NewQuarovexActivity> {
  abstract class Builder extends AndroidInjector.Builder<NewQuarovexActivity> {}
}
