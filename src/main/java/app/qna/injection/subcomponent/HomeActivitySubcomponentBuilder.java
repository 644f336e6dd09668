package app.qna.injection.subcomponent;

import com.peldenix.gdny.fifteen_qna.home.ui.LandeMexListFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-android injector for LandeMexListFragment, despite the interface's name.
 */
public interface HomeActivitySubcomponentBuilder extends AndroidInjector<LandeMexListFragment> {
abstract class Builder extends AndroidInjector.Builder<LandeMexListFragment> {
  }
}
