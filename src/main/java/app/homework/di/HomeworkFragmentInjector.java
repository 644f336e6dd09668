package app.homework.di;

import app.homework.home.ui.HomeworkHomeFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent contract that lets Dagger inject members into a HomeworkHomeFragment.
 */
public interface HomeworkFragmentInjector extends AndroidInjector<HomeworkHomeFragment> {
    abstract class Builder extends AndroidInjector.Builder<HomeworkHomeFragment> { }
}
