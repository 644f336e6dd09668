/*
 * Declares the Dagger Android injector for QuestEditFragment, with an abstract Builder used to
 * create it.
 */
package com.peldenix.gdny.quest.edit.di;

import com.peldenix.gdny.quest.edit.ui.QuestEditFragment;

import dagger.android.AndroidInjector;

public interface EditActivitySubcomponent extends AndroidInjector<QuestEditFragment> {

    abstract class Builder extends AndroidInjector.Builder<QuestEditFragment> { }
}
