/*
 * Injects members into the LearnDeleteRequestDialog through dagger-android, built via the nested
 * abstract Builder subclass.
 */
package app.di.learn;

import com.peldenix.gdny.mypage.ui.learn.LearnDeleteRequestDialog;

import dagger.android.AndroidInjector;

public interface LearnDetailSubcomponent extends AndroidInjector<LearnDeleteRequestDialog> {
    abstract class Builder extends AndroidInjector.Builder<LearnDeleteRequestDialog> {}
}
