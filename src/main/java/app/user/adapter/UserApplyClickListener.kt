/*
 * Handles a tap on a user row's application button by passing the bound position and user to the
 * optional apply callback; when that callback is null, the tap does nothing.
 */
package app.user.adapter

import android.view.View
import com.peldenix.gdny.repository.common.model.User

internal class UserApplyClickListener(
        private val user: User,
        private val clickListener: (position: Int, user: User) -> Unit,
        private val position: Int,
        private val applyListener: ((position: Int, user: User) -> Unit)?,
        private val moreListener: ((position: Int, user: User, anchor: View) -> Unit)?
): View.OnClickListener {

    override fun onClick(view: View) {
        applyListener?.invoke(position, user)
    }
}
