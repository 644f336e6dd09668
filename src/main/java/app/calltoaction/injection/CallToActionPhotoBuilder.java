/*
 * Dagger Android injector targeting VideoCallToActionFragment; the nested abstract Builder extends
 * AndroidInjector.Builder to create it.
 */
package app.calltoaction.injection;

import com.peldenix.gdny.calltoaction.view.VideoCallToActionFragment;

import dagger.android.AndroidInjector;

public interface CallToActionPhotoBuilder extends AndroidInjector<VideoCallToActionFragment> {

    abstract class Builder extends AndroidInjector.Builder<VideoCallToActionFragment> { }
}
