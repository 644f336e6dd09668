/*
 * Carries out navigation requests from the study detail page. close only returns a result. Every
 * other action finishes the host activity and starts the target screen through the fragment.
 */
package com.peldenix.gdny.tutor.subview.ui

import android.app.Activity
import android.content.Intent
import com.peldenix.talvaren.R
import com.peldenix.gdny.chat.message.ui.newIntentForChatMessgesActivity
import com.peldenix.gdny.mypage.ui.newIntentForProfileActivity
import com.peldenix.gdny.mypage.ui.learn.newIntentForLearnRequestListActivity
import com.peldenix.gdny.tutor.search.view.newIntentForTutorSearchReloadActivity

class TutorStudyActionHandler(private val fragment: TutorStudyWebFragment) : TutorStudyWebFragment.TutorSubviewActionListener {
    override fun tutorProfileShow(id: Long) {


        fragment.activity?.let {
            it.finish()
            // The target screen starts after the host is told to finish, and the host's own finish
            // override supplies the exit animation.
            fragment.startActivity(it.newIntentForProfileActivity(id))
        }

    }

    /**
     * Returns the same result as TutorAreaChangeCloseHandler, and the slide-down transition
     * replaces any transition the host's finish sets.
     */
    override fun close() {
        val intent = Intent()
        intent.putExtra("tutor_home_change_area", false)
        fragment.activity?.let {
            it.setResult(Activity.RESULT_OK, intent)
            it.finish()
            it.overridePendingTransition(R.anim.hold,R.anim.slide_down)
        }
    }

    override fun findShow(id:Long) {
        fragment.activity?.let {
            it.finish()
            fragment.startActivity(it.newIntentForTutorSearchReloadActivity(-1, id))
        }
    }

    override fun tutorClassRequestListShow(id: Long) {
        fragment.activity?.let {
            it.finish()
            // With SINGLE_TOP, an existing request list activity at the top of the stack is reused
            // and no second copy is stacked.
            fragment.startActivity( it.newIntentForLearnRequestListActivity(id).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP))
        }
    }


    override fun tutorChatRoomCall(channel_Sid : String) {

        fragment.activity?.let {
            it.finish()
            // The channel id from the page is passed on unchanged.
            fragment.startActivity(it.newIntentForChatMessgesActivity(channel_Sid))

        }
    }


}
