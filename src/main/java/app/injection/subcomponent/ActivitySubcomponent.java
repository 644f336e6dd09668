/*
 * Lets Dagger inject AppActivity's members; the nested abstract builder creates this injector.
 */
package app.injection.subcomponent;

import app.consulting.members.AppActivity;

import dagger.android.AndroidInjector;

public interface ActivitySubcomponent extends AndroidInjector<AppActivity> {
    abstract class ActivitySubcomponentBuilder extends AndroidInjector.Builder<AppActivity> {
    }
}
