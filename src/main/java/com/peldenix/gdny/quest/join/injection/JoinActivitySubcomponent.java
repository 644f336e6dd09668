/*
 * Declares an injector for QuestJoinFragment together with the builder type that creates it.
 */
package com.peldenix.gdny.quest.join.injection;

import com.peldenix.gdny.quest.join.ui.QuestJoinFragment;

import dagger.android.AndroidInjector;

public interface JoinActivitySubcomponent extends AndroidInjector<QuestJoinFragment> {
    abstract class Builder extends AndroidInjector.Builder<QuestJoinFragment> {
    }
}
