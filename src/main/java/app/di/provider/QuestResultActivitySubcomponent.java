/*
 * Declares the Dagger Android injector for QuestResultActivity; its nested Builder yields the
 * subcomponent instance.
 */
package app.di.provider;

import com.peldenix.gdny.quest.result.ui.QuestResultActivity;

import dagger.android.AndroidInjector;

public interface QuestResultActivitySubcomponent extends AndroidInjector<QuestResultActivity> {
  abstract class Builder extends AndroidInjector.Builder<QuestResultActivity> {}
}
