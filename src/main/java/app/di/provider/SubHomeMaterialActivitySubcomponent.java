/*
 * Declares the dagger.android injector that fills SubHomeMaterialActivity's injected members
 * through its nested Builder.
 */
package app.di.provider;

import com.peldenix.gdny.material.ui.SubHomeMaterialActivity;

import dagger.android.AndroidInjector;

public interface SubHomeMaterialActivitySubcomponent extends AndroidInjector<SubHomeMaterialActivity> {
  abstract class Builder extends AndroidInjector.Builder<SubHomeMaterialActivity> {}
}
