/*
 * Dagger Android subcomponent contract, with an abstract builder, for injecting members into
 * AppActivity.
 */
package app.homework.di;

import app.consulting.members.AppActivity;

import dagger.android.AndroidInjector;

public interface HomeworkActivityInjector extends AndroidInjector<AppActivity> {
    abstract class Builder extends AndroidInjector.Builder<AppActivity> {}
}
