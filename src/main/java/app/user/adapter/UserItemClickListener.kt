/*
 * Handles a tap on a user row's background by passing the position and user captured at bind time
 * to the required item callback.
 */
package app.user.adapter

import android.view.View
import com.peldenix.gdny.repository.common.model.User

internal class UserItemClickListener(
        private val user: User,
        private val clickListener: (position: Int, user: User) -> Unit,
        private val position: Int,
        private val applyListener: ((position: Int, user: User) -> Unit)?,
        private val moreListener: ((position: Int, user: User, anchor: View) -> Unit)?
): View.OnClickListener {

    override fun onClick(view: View) {
        clickListener.invoke(position, user)
    }
}
