/*
 * Declares the injector for StorageBoxContentsFragment; its Builder seeds the fragment instance
 * and then builds the injector.
 */
package app.storagebox.subcomponent;

import com.peldenix.gdny.storagebox.ui.StorageBoxContentsFragment;

import dagger.android.AndroidInjector;

public interface StorageBoxSubcomponent extends AndroidInjector<StorageBoxContentsFragment> {
  public static abstract class Builder extends AndroidInjector.Builder<StorageBoxContentsFragment> {
  }
}
