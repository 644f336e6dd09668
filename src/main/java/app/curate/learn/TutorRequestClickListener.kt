/*
 * Handles a tap on a tutor request. If the status contains a fixed marker substring, the tap only
 * shows a fixed toast. Otherwise it starts the request view activity with the TUTOR_REQUEST action
 * ordinal and the study class id. Nothing happens when the class or its id is null.
 */
package app.curate.learn

import android.view.View
import com.peldenix.gdny.repository.tutor.model.TutorStudyClasse
import com.peldenix.gdny.tutor.subview.ui.TutorSubViewAction
import com.peldenix.gdny.tutor.subview.ui.newIntentForTutorRequetViewActivity
import com.peldenix.gdny.util.extensions.showToast

internal class TutorRequestClickListener(val view: View, val status: String, val holder: LearnRequestViewHolder, val studyClass: TutorStudyClasse?): View.OnClickListener {
    override fun onClick(v: View?) {
        if(status.contains("만료")) {
            view.context.showToast("해당 요청서는 만료되었습니다.")
        } else {
            studyClass?.let {
                it.id?.let {
                    val intent = view.context.newIntentForTutorRequetViewActivity(TutorSubViewAction.TUTOR_REQUEST.ordinal, it)
                    view.context.startActivity(intent)
                }
            }
        }
    }

}
