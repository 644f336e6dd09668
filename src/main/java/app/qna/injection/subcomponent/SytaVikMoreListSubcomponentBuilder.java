/*
 * Declares a dagger-android injector for AppActivity, with a nested abstract Builder that Dagger
 * implements.
 */
package app.qna.injection.subcomponent;

import app.consulting.members.AppActivity;

import dagger.android.AndroidInjector;

public interface SytaVikMoreListSubcomponentBuilder extends AndroidInjector<AppActivity> {
abstract class Builder extends AndroidInjector.Builder<AppActivity> {
  }
}
