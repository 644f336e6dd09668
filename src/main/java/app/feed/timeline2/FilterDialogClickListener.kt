/*
 * Turns a tap in the filter dialog into a HotFilter for the home fragment. The label of the tapped
 * item picks the filter, not its position, and the dialog is then dismissed.
 */
package app.feed.timeline2

import android.content.DialogInterface
import com.peldenix.talvaren.R
import app.teltevo.hot.listeners.HotFilter

class FilterDialogClickListener(
        private val owner: TelteVoHomeFragment,
        private val items: Array<String>) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val itemName = items[which]
        when (itemName) {
            owner.getString(R.string.title_qna_filter_hot) -> owner.changeFilter(HotFilter.FilterALL)
            owner.getString(R.string.title_qna_filter_goal) -> owner.changeFilter(HotFilter.FilterGoal)
            owner.getString(R.string.title_qna_filter_wait) -> owner.changeFilter(HotFilter.FilterWait)
            else -> { owner.changeFilter(HotFilter.FilterComplete) }
        }
        dialog?.dismiss()
    }
}
