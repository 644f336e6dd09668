/*
 * Injector for LiveHomeFragment, created through the nested Factory, an AndroidInjector.Builder
 * subclass.
 */
package live.di;

import com.peldenix.gdny.subhome.live.ui.LiveHomeFragment;

import dagger.android.AndroidInjector;

public interface LiveActivitySubcomponent extends AndroidInjector<LiveHomeFragment> {
    abstract class Factory extends AndroidInjector.Builder<LiveHomeFragment> {}
}
