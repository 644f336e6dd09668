/*
 * Declares an Android injector and its builder for member injection into AppActivity.
 */
package app.meet.injector;

import app.consulting.members.AppActivity;

import dagger.android.AndroidInjector;

public interface MeetInjectorSubcomponent extends AndroidInjector<AppActivity> {
    abstract class MeetInjectorSubcomponentBuilder extends AndroidInjector.Builder<AppActivity> {}
}
