/*
 * Declares the Dagger Android injector for AskListActivity, with a nested Builder that creates it.
 */
package app.di.provider;

import com.peldenix.gdny.quest.common.asks.ui.AskListActivity;

import dagger.android.AndroidInjector;

public interface AskListActivitySubcomponent extends AndroidInjector<AskListActivity> {
  abstract class Builder extends AndroidInjector.Builder<AskListActivity> {}
}
