/*
 * Member injector for CertificationCompleteActivity, whose nested abstract class is its
 * AndroidInjector.Builder, typed to the same activity.
 */
package app.di.provider;

import com.peldenix.gdny.settings.ui.CertificationCompleteActivity;

import dagger.android.AndroidInjector;

public interface CertificationCompleteActivitySubcomponent extends AndroidInjector<CertificationCompleteActivity> {
    abstract class CertificationCompleteActivitySubcomponentBuilder extends AndroidInjector.Builder<CertificationCompleteActivity> { }
}
