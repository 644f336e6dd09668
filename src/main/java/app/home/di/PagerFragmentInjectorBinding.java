/*
 * Declares an AndroidInjector for PlusHomeFragment, together with the abstract Builder that
 * produces it.
 */
package app.home.di;

import com.peldenix.gdny.plus.home.ui.PlusHomeFragment;

import dagger.android.AndroidInjector;

public interface PagerFragmentInjectorBinding extends AndroidInjector<PlusHomeFragment> {
    public abstract class Builder extends AndroidInjector.Builder<PlusHomeFragment> {}
}
