/*
 * Declares an injector for QuestListFragment together with the builder type that creates it.
 */
package com.peldenix.gdny.quest.list.injection;

import com.peldenix.gdny.quest.list.ui.QuestListFragment;

import dagger.android.AndroidInjector;

public interface ListActivitySubcomponent extends AndroidInjector<QuestListFragment> {

    abstract class Builder extends AndroidInjector.Builder<QuestListFragment> {
    }
}
