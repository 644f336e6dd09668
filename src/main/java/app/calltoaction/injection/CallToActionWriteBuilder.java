/*
 * Dagger Android injector for CallToActionFragment; its nested abstract Builder extends
 * AndroidInjector.Builder to create it.
 */
package app.calltoaction.injection;

import com.peldenix.gdny.calltoaction.view.CallToActionFragment;

import dagger.android.AndroidInjector;

public interface CallToActionWriteBuilder extends AndroidInjector<CallToActionFragment> {

    abstract class Builder extends AndroidInjector.Builder<CallToActionFragment> { }
}
