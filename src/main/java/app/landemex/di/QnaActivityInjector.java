/*
 * Declares a Dagger Android subcomponent and its builder, which inject members into an
 * AppActivity.
 */
package app.landemex.di;

import app.consulting.members.AppActivity;

import dagger.android.AndroidInjector;

public interface QnaActivityInjector extends AndroidInjector<AppActivity> {
    abstract class Builder extends AndroidInjector.Builder<AppActivity> {

    }
}
