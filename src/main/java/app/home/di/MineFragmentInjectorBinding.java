/*
 * Declares an AndroidInjector for PlusLiveFragment, together with the abstract Builder that
 * produces it.
 */
package app.home.di;

import app.fragment.di.PlusLiveFragment;

import dagger.android.AndroidInjector;

public interface MineFragmentInjectorBinding extends AndroidInjector<PlusLiveFragment> {
    public abstract class Builder extends AndroidInjector.Builder<PlusLiveFragment> {}
}
