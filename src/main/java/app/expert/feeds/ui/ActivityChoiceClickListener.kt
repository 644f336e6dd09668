/*
 * Maps the item index tapped in a choice dialog to a creation screen, launched for a result from
 * the expert home fragment.
 */
package app.expert.feeds.ui

import android.content.DialogInterface
import com.peldenix.gdny.mypage.ui.talvaren.newIntentForConsultingCreateActivity
import com.peldenix.gdny.tutor.write.view.newIntentForTutorWriteActivity
import com.peldenix.gdny.util.Constants

class ActivityChoiceClickListener(private val fragment: ExpertHomeFragment) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        // Index 0 opens tutor writing and 1 opens consulting creation, each with its own request
        // code so the returned result can be told apart; any other index is ignored.
        when (i) {
            0 -> fragment.startActivityForResult(fragment.activity?.run {
                newIntentForTutorWriteActivity(null, true)
            }, Constants.REQUEST_CODE_TUTOR_WRITE)
            1 -> fragment.startActivityForResult(fragment.activity?.run {
                newIntentForConsultingCreateActivity(this)
            }, Constants.REQUEST_CODE_FOR_CONSULTING_CREATE)
            else -> { /* Do Nothing */ }
        }
    }
}
