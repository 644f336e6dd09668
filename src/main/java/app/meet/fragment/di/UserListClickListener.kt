/*
 * Handles actions from user list rows. Follow toggles go to the view model with a callback that
 * can undo the button change. Profile taps open the profile screen. Meet taps open a screen chosen
 * by meet type.
 */
package app.meet.fragment.di

import android.widget.CompoundButton
import app.meet.adapter.UserAdapter
import app.meet.type.MeetType
import com.peldenix.gdny.mypage.ui.learn.newIntentForLearnTutoringMoreActivity
import com.peldenix.gdny.mypage.ui.learn.newIntentForLearnLectureMoreActivity
import com.peldenix.gdny.mypage.ui.newIntentForProfileActivity
import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.repository.meet.domain.Meet

class UserListClickListener(
        private val fragment: MeetHomeFragment
): UserAdapter.UserActionListener {
    override fun onFollowClick(view: CompoundButton, checked: Boolean, model: User) {
        // Checked means the user just turned the button on, so follow is requested with a revert
        // that unchecks it.
        if(checked) {
            fragment.viewModel?.follow(model, RevertFollowCheckAction(view, checked))
        }
        else {
            // Unchecked means unfollow; its revert re-checks the button.
            fragment.viewModel?.unfollow(model, RevertUnfollowCheckAction(view, checked))
        }
    }

    override fun onProfileClick(id: Long) {
        // Nothing opens when the fragment has no activity.
        fragment.activity?.run {
            fragment.startActivity(newIntentForProfileActivity(this,id))
        }
    }

    override fun onMeetItemClick(meet: Meet?, meetType: MeetType, id: Long) {
        // CLASS and COURSE open screens by id alone; every other type needs the meet object.
        when(meetType) {
            MeetType.CLASS -> {
                fragment.activity?.run {
                    fragment.startActivity(newIntentForLearnTutoringMoreActivity(this, id))
                }
            }
            MeetType.COURSE -> {
                fragment.activity?.run {
                    fragment.startActivity(newIntentForLearnLectureMoreActivity(this, id))
                }
            }
            else -> {
                // A null meet leaves the other types with no navigation.
                meet?.let { fragment.openMeetDetail(it, id) }
            }
        }
    }
}
