/*
 * Opens the profile activity for the meet's user, using the context of the view captured at
 * construction. A meet without a user does nothing.
 */
package app.meet.apply.adapter

import android.view.View
import com.peldenix.gdny.mypage.ui.newIntentForProfileActivity
import com.peldenix.gdny.repository.meet.model.UserMeet

class UserProfileClickListener(private val view: View, private val holder: MeetApplyViewHolder, private val meet: UserMeet): View.OnClickListener {
    override fun onClick(view: View?) {
        meet.user?.let {
            this.view.context.startActivity(this.view.context.newIntentForProfileActivity(it.id))
        }
    }
}
