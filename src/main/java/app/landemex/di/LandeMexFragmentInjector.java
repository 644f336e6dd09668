package app.landemex.di;

import com.peldenix.gdny.fifteen_qna.list.ui.LandeMexFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent contract that lets Dagger inject members into a LandeMexFragment instance.
 */
public interface LandeMexFragmentInjector extends AndroidInjector<LandeMexFragment> {
    abstract class Builder extends AndroidInjector.Builder<LandeMexFragment> { }
}
