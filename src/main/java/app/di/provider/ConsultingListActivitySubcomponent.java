/*
 * Declares a subcomponent whose AndroidInjector injects the members of a ConsultingListActivity,
 * created through the nested Builder class.
 */
package app.di.provider;

import com.peldenix.gdny.mypage.ui.talvaren.ConsultingListActivity;

import dagger.android.AndroidInjector;

public interface ConsultingListActivitySubcomponent extends AndroidInjector<ConsultingListActivity> {
  abstract class Builder extends AndroidInjector.Builder<ConsultingListActivity> {}
}
