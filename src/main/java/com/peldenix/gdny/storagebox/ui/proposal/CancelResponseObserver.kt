/*
 * Observes the fragment's delete-response LiveData. On each emission it shows a success toast and
 * removes the adapter row at the fragment's deletingPosition. The Response content is not read.
 */
package com.peldenix.gdny.storagebox.ui.proposal

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.util.extensions.showToast

internal class CancelResponseObserver(private val fragment: StorageBoxLearnStudyClassListFragment) : Observer<Response> {
    override fun onChanged(response: Response?) {
        fragment.run {
            showToast(getString(R.string.stotagebox_tutot_request_cancel_success))
            storageBoxLearnStudyClassListAdapter.delete(deletingPosition)

            // Resetting to NO_POSITION keeps a later emission from reusing an index that has
            // already been removed.
            deletingPosition = RecyclerView.NO_POSITION
        }
    }
}
