/*
 * Declares the dagger.android injector for FindIdActivity, obtained through the nested abstract
 * Builder.
 */
package app.di.provider;

import com.peldenix.gdny.login.findId.ui.FindIdActivity;

import dagger.android.AndroidInjector;

public interface FindIdActivitySubcomponent extends AndroidInjector<FindIdActivity> {
  abstract class Builder extends AndroidInjector.Builder<FindIdActivity> {}
}
