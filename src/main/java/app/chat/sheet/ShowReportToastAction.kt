/*
 * Shows the report-result toast on the host of a ReportFragment when invoked as a callback.
 */
package app.chat.sheet

import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.showToast

internal class ShowReportToastAction(private val owner: ReportFragment) : Function0<Unit> {

    override fun invoke() {
        owner.host.showToast(owner.host.getString(R.string.feed_report_result))
    }
}
