/*
 * Injector for ConsultingRequestListActivity. Its nested Builder extends the AndroidInjector
 * builder for that activity, which is how an injector instance is obtained.
 */
package app.main.modules.expert.consulting.di;

import com.peldenix.gdny.expert.consulting.ui.ConsultingRequestListActivity;

import dagger.android.AndroidInjector;

public interface ConsultingRequestListSubcomponent extends AndroidInjector<ConsultingRequestListActivity> {
    abstract class Builder extends AndroidInjector.Builder<ConsultingRequestListActivity> {}
}
