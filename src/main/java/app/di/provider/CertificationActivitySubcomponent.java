/*
 * Declares an AndroidInjector bound to CertificationActivity, along with the abstract
 * AndroidInjector.Builder that constructs it.
 */
package app.di.provider;

import com.peldenix.gdny.settings.ui.CertificationActivity;

import dagger.android.AndroidInjector;

public interface CertificationActivitySubcomponent extends AndroidInjector<CertificationActivity> {
    abstract class CertificationActivitySubcomponentBuilder extends AndroidInjector.Builder<CertificationActivity> { }
}
