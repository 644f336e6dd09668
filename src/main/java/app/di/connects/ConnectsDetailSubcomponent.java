package app.di.connects;

import com.peldenix.gdny.mypage.ui.talvaren.TalvarenFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for TalvarenFragment; the class name keeps this spelling.
 */
public interface ConnectsDetailSubcomponent extends AndroidInjector<TalvarenFragment> {
    abstract class Builder extends AndroidInjector.Builder<TalvarenFragment> {}
}
