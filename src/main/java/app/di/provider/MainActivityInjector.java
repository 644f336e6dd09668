/*
 * Declares the Dagger Android members-injector for MainActivity, with a nested abstract Builder
 * for the generated component.
 */
package app.di.provider;

import com.peldenix.gdny.main.ui.MainActivity;

import dagger.android.AndroidInjector;

public interface MainActivityInjector extends AndroidInjector<MainActivity> {
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
}
