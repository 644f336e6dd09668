/*
 * Pull-to-refresh handler. It only clears the refreshing indicator and makes no data request. The
 * safe call skips the step when the view is gone.
 */
package com.peldenix.gdny.storagebox.ui.proposal

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.android.synthetic.main.fragment_storage_box_learn_study_class_list.*

internal class SwipeRefreshListener(private val fragment: StorageBoxLearnStudyClassListFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.run {
            swipe_layout?.also {
                it.isRefreshing = false
            }
        }
    }
}
