/*
 * Swipe-to-refresh listener that asks the activity's view model to reload the secret files list.
 */
package com.peldenix.gdny.secretfile.secretfiles.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class RefreshListener(private val activity: NewSecretFilesActivity): SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        activity.viewModel.refreshSecretFiles()
    }
}
