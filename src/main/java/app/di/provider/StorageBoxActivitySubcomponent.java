/*
 * Declares the Dagger Android injector for StorageBoxActivity, with a Builder narrowed to that
 * activity type.
 */
package app.di.provider;

import com.peldenix.gdny.storagebox.ui.StorageBoxActivity;

import dagger.android.AndroidInjector;

public interface StorageBoxActivitySubcomponent extends AndroidInjector<StorageBoxActivity> {
    abstract class Builder extends AndroidInjector.Builder<StorageBoxActivity> {}
}
