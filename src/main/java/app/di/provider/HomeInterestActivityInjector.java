/*
 * Declares the Dagger Android members-injector for HomeIntersetActvity, with a nested abstract
 * Builder the generated component extends.
 */
package app.di.provider;

import com.peldenix.gdny.home.ui.HomeIntersetActvity;

import dagger.android.AndroidInjector;

public interface HomeInterestActivityInjector extends AndroidInjector<HomeIntersetActvity> {
    abstract class Builder extends AndroidInjector.Builder<HomeIntersetActvity> {}
}
