/*
 * Declares a Dagger Android injector for NewInterestActivity and an empty Builder typed to it.
 */
package app.di.provider;

import com.peldenix.gdny.interest.ui.NewInterestActivity;

import dagger.android.AndroidInjector;

public interface NewInterestActivitySubcomponent extends AndroidInjector<NewInterestActivity> {
    abstract class Builder extends AndroidInjector.Builder<NewInterestActivity> {

    }
}
