/*
 * Declares a subcomponent whose AndroidInjector injects the members of a ConsultingCreateActivity,
 * created through the nested Builder class.
 */
package app.di.provider;

import com.peldenix.gdny.mypage.ui.talvaren.ConsultingCreateActivity;

import dagger.android.AndroidInjector;

public interface ConsultingCreateActivitySubcomponent extends AndroidInjector<ConsultingCreateActivity> {
  abstract class Builder extends AndroidInjector.Builder<ConsultingCreateActivity> {}
}
