/*
 * Injector for ConsultingRequestActivity. Its nested Builder extends the AndroidInjector builder
 * for that activity, which is how an injector instance is obtained.
 */
package app.main.modules.expert.consulting.di;

import com.peldenix.gdny.expert.consulting.ui.ConsultingRequestActivity;

import dagger.android.AndroidInjector;

public interface ConsultingRequestSubcomponent extends AndroidInjector<ConsultingRequestActivity> {
    abstract class Builder extends AndroidInjector.Builder<ConsultingRequestActivity> {}
}
