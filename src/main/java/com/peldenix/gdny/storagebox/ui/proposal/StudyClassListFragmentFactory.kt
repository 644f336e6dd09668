/*
 * Deferred builder for the list fragment. It reads INTENT_ID, defaulting to -1, and INTENT_REASON
 * from the host activity's intent, and passes them to newInstance.
 */
package com.peldenix.gdny.storagebox.ui.proposal

internal class StudyClassListFragmentFactory(private val activity: StorageBoxLearnStudyClassListActivity) : () -> StorageBoxLearnStudyClassListFragment {

    override fun invoke(): StorageBoxLearnStudyClassListFragment {
        val id = activity.intent.getLongExtra("INTENT_ID", -1)
        val reason = activity.intent.getStringExtra("INTENT_REASON")

        return StorageBoxLearnStudyClassListFragment.newInstance(id, reason)
    }
}
