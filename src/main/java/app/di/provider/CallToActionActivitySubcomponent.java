/*
 * Declares the AndroidInjector for CallToActionActivity, whose nested abstract builder extends
 * AndroidInjector.Builder for the same activity type.
 */
package app.di.provider;

import com.peldenix.gdny.calltoaction.view.CallToActionActivity;

import dagger.android.AndroidInjector;

public interface CallToActionActivitySubcomponent extends AndroidInjector<CallToActionActivity> {
    abstract class CallToActionActivitySubcomponentBuilder extends AndroidInjector.Builder<CallToActionActivity> { }
}
