/*
 * Declares the dagger.android member injector for SubHomeQnaActivity, created through the nested
 * abstract Builder.
 */
package app.di.provider;

import com.peldenix.gdny.subhome.qna.ui.SubHomeQnaActivity;

import dagger.android.AndroidInjector;

public interface SubHomeQnaActivitySubcomponent extends AndroidInjector<SubHomeQnaActivity> {
  abstract class Builder extends AndroidInjector.Builder<SubHomeQnaActivity> {}
}
