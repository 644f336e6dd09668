/*
 * Declares the Dagger Android injector for QuestTimeNoticeListActivity, created through the nested
 * AndroidInjector Builder subclass.
 */
package app.di.provider;

import com.peldenix.gdny.quest.timeline.ui.QuestTimeNoticeListActivity;

import dagger.android.AndroidInjector;

public interface QuestTimeNoticeListActivitySubcomponent extends AndroidInjector<QuestTimeNoticeListActivity> {
  abstract class Builder extends AndroidInjector.Builder<QuestTimeNoticeListActivity> {}
}
