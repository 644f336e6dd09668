/*
 * Declares the Dagger Android members-injector for PlusHomeActivity, with a nested abstract
 * Builder the generated component extends.
 */
package app.di.provider;

import com.peldenix.gdny.plus.home.ui.PlusHomeActivity;

import dagger.android.AndroidInjector;

public interface PlusHomeActivityInjector extends AndroidInjector<PlusHomeActivity> {
    abstract class Builder extends AndroidInjector.Builder<PlusHomeActivity> {}
}
