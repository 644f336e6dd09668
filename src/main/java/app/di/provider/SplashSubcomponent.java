/*
 * Declares the Dagger Android injector for SplashActivity, with an abstract builder through which
 * that injector is created.
 */
package app.di.provider;

import com.peldenix.gdny.welcome.splash.ui.SplashActivity;

import dagger.android.AndroidInjector;

public interface SplashSubcomponent extends AndroidInjector<SplashActivity> {

    abstract class SplashSubcomponentBuilder extends AndroidInjector.Builder<SplashActivity> {
    }
}
