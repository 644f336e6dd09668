/*
 * Dagger Android injector for CameraFragment; its nested abstract Builder creates the injector.
 */
package app.calltoaction.injection;

import com.peldenix.gdny.calltoaction.view.CameraFragment;

import dagger.android.AndroidInjector;

public interface CallToActionBuilder extends AndroidInjector<CameraFragment> {
    abstract class Builder extends AndroidInjector.Builder<CameraFragment> { }
}
