/*
 * Makes ConsultingRequestActivity injectable through Dagger Android; its abstract Builder inherits
 * create(), which seeds the activity and then builds the injector.
 */
package app.di.provider;

import com.peldenix.gdny.expert.consulting.ui.ConsultingRequestActivity;

import dagger.android.AndroidInjector;

public interface ConsultingRequestActivitySubcomponent extends AndroidInjector<ConsultingRequestActivity> {

    abstract class Builder extends AndroidInjector.Builder<ConsultingRequestActivity> {
    }
}
