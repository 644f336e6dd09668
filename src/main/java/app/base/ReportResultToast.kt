/*
 * Callback that shows the report-result toast on the activity of the listener that created it.
 */
package app.base

import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.showToast
import com.peldenix.gdny.util.extensions.toResIdString

internal class ReportResultToast(
    private val owner: ReportClickListener
) : () -> Unit {
    override fun invoke() {
        owner.activity.showToast(R.string.feed_report_result.toResIdString())
    }
}
