/*
 * Declares an AndroidInjector for AppActivity, with an abstract Builder that produces it.
 */
package app.home.di;

import app.consulting.members.AppActivity;

import dagger.android.AndroidInjector;

public interface ActivityInjectorBinding extends AndroidInjector<AppActivity> {
  public abstract class Builder extends AndroidInjector.Builder<AppActivity> {}
}
