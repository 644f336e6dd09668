/*
 * Dagger Android subcomponent contract whose builder creates member injectors for
 * SelectGoalFragment instances.
 */
package app.interest.di;

import com.peldenix.gdny.interest.ui.SelectGoalFragment;

import dagger.android.AndroidInjector;

public interface InterestFragmentInjector extends AndroidInjector<SelectGoalFragment> {
    abstract class Builder extends AndroidInjector.Builder<SelectGoalFragment> { }
}
