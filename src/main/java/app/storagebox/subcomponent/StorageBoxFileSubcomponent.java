/*
 * Declares the injector for StorageBoxFragment, created by a Builder that is seeded with the
 * fragment instance.
 */
package app.storagebox.subcomponent;

import com.peldenix.gdny.storagebox.ui.StorageBoxFragment;

import dagger.android.AndroidInjector;

public interface StorageBoxFileSubcomponent extends AndroidInjector<StorageBoxFragment> {
  public static abstract class Builder extends AndroidInjector.Builder<StorageBoxFragment> {
  }
}
