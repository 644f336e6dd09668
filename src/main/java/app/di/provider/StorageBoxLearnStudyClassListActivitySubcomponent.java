/*
 * Gives StorageBoxLearnStudyClassListActivity a Dagger Android injector; its Builder is empty here
 * and inherits create(), which seeds the activity and then builds.
 */
package app.di.provider;

import com.peldenix.gdny.storagebox.ui.proposal.StorageBoxLearnStudyClassListActivity;

import dagger.android.AndroidInjector;

 public interface StorageBoxLearnStudyClassListActivitySubcomponent extends AndroidInjector<StorageBoxLearnStudyClassListActivity> {
    abstract class Builder extends AndroidInjector.Builder<StorageBoxLearnStudyClassListActivity> {}
 }
