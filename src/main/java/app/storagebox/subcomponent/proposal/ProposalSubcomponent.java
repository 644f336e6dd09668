/*
 * Declares the injector for StorageBoxLearnStudyClassListFragment. Its Builder, implicitly public
 * and static as an interface member, is seeded with the fragment.
 */
package app.storagebox.subcomponent.proposal;

import com.peldenix.gdny.storagebox.ui.proposal.StorageBoxLearnStudyClassListFragment;

import dagger.android.AndroidInjector;

public interface ProposalSubcomponent extends AndroidInjector<StorageBoxLearnStudyClassListFragment> {
    abstract class Builder extends AndroidInjector.Builder<StorageBoxLearnStudyClassListFragment> {
    }
}
