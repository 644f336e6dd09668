/*
 * Declares an AndroidInjector for LiveHomeSubListFragment; the nested abstract Factory is its
 * AndroidInjector.Builder.
 */
package live.di;

import com.peldenix.gdny.subhome.live.ui.LiveHomeSubListFragment;

import dagger.android.AndroidInjector;

public interface LiveMainSubcomponent extends AndroidInjector<LiveHomeSubListFragment> {
    abstract class Factory extends AndroidInjector.Builder<LiveHomeSubListFragment> {}
}
