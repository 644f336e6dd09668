/*
 * Dagger Android injector for AppActivity; its nested abstract Builder creates the injector.
 */
package app.consulting.injection;

import app.consulting.members.AppActivity;

import dagger.android.AndroidInjector;

public interface ConsultingBuilder extends AndroidInjector<AppActivity> {
    abstract class Builder extends AndroidInjector.Builder<AppActivity> { }
}
