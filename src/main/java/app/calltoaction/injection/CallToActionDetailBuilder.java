/*
 * Dagger Android injector targeting PreviewCropViewFragment; the nested abstract Builder extends
 * AndroidInjector.Builder to create it.
 */
package app.calltoaction.injection;

import com.peldenix.gdny.calltoaction.view.PreviewCropViewFragment;

import dagger.android.AndroidInjector;

public interface CallToActionDetailBuilder extends AndroidInjector<PreviewCropViewFragment> {

    abstract class Builder extends AndroidInjector.Builder<PreviewCropViewFragment> { }
}
