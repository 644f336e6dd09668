/*
 * Declares an AndroidInjector for PlusForMeFragment, together with the abstract Builder that
 * produces it.
 */
package app.home.di;

import app.board.ui.PlusForMeFragment;

import dagger.android.AndroidInjector;

public interface BoardFragmentInjectorBinding extends AndroidInjector<PlusForMeFragment> {
    public abstract class Builder extends AndroidInjector.Builder<PlusForMeFragment> {}
}
