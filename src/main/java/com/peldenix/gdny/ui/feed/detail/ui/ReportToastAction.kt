/*
 * Callback run after a report that toasts the report result message on the listener's host
 * activity, and skips the toast when the fragment is detached.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.toResIdString
import com.peldenix.gdny.util.extensions.showToast

internal class ReportToastAction(
    private val owner: ReportClickListener
) : Function0<Unit> {
    override fun invoke() {
        owner.host.activity?.showToast(R.string.feed_report_result.toResIdString())
    }
}
