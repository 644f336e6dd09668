package app.di.provider;

import com.peldenix.gdny.fifteen_qna.talvaren_button.more_list.ui.SytaVikMoreListActivity;

import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects the members of one SytaVikMoreListActivity instance when it is
 * created.
 */
public interface SytaVikMoreListActivitySubcomponent extends AndroidInjector<SytaVikMoreListActivity> {
  abstract class Builder extends AndroidInjector.Builder<SytaVikMoreListActivity> {}
}
