/*
 * Dagger Android subcomponent contract for injecting members into a HomeFragment, together with
 * its builder.
 */
package app.home.di2;

import com.peldenix.gdny.home.ui.HomeFragment;

import dagger.android.AndroidInjector;

public interface HomeFragmentInjector  extends AndroidInjector<HomeFragment> {
    abstract class Builder extends AndroidInjector.Builder<HomeFragment> {}
}
