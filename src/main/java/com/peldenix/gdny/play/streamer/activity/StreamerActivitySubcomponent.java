/*
 * Dagger Android subcomponent that injects an AppActivity, built through AndroidInjector.Builder.
 */
package com.peldenix.gdny.play.streamer.activity;

import app.consulting.members.AppActivity;

import dagger.android.AndroidInjector;

public interface StreamerActivitySubcomponent extends AndroidInjector<AppActivity> {
    abstract class Builder extends AndroidInjector.Builder<AppActivity> {}
}
