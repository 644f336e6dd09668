package app.injection.subcomponent;

import app.quarovex.fragment.injection.LearnHomeFragment;

import dagger.android.AndroidInjector;

/**
{@link dagger.Subcomponent} that allows DI in the provided {@link LearnHomeFragment}.
 */

public interface FragmentSubcomponent extends AndroidInjector<LearnHomeFragment> {
    /**
     * Builder through which dagger.android seeds the subcomponent with the LearnHomeFragment
     * instance before injecting it.
     */
    abstract class FragmentSubcomponentBuilder extends AndroidInjector.Builder<LearnHomeFragment> {
    }
}
