/*
 * Declares an AndroidInjector for PlusAllQnaFragment, with an abstract Builder that produces that
 * injector.
 */
package app.home.di;

import com.peldenix.gdny.plus.home.ui.PlusAllQnaFragment;

import dagger.android.AndroidInjector;

public interface HomeFragmentInjectorBinding extends AndroidInjector<PlusAllQnaFragment> {
    public abstract class Builder extends AndroidInjector.Builder<PlusAllQnaFragment> {}
}
