/*
 * Checks the meet form in order (title, interest, consulting subject) and shows a toast for the
 * first missing item instead of submitting.
 */
package com.peldenix.gdny.mypage.ui.meet

import android.view.View
import android.widget.EditText
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.showToast

internal class MeetDetailSaveClickListener(val owner: MeetDetailAddActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (owner.findViewById<EditText>(R.id.tv_title).text.toString().length == 0) {
            owner.showToast(owner.getString(R.string.hint_title))
            return
        }

        // -1 is the unselected marker for both interestId and consultingSubjectId.
        if (owner.interestId == -1L) {
            owner.showToast(owner.getString(R.string.meet_interest_part_desc))
            return
        }

        if (owner.consultingSubjectId == -1L) {
            owner.showToast(owner.getString(R.string.consulting_subject_desc))
            return
        }

        // Reached only when all three checks pass.
        owner.submitMeet()
    }
}
