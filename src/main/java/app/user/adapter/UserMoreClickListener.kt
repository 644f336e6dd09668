/*
 * Handles a tap on a user row's more button by passing the position, the user and the tapped view
 * as anchor to the optional more callback; without that callback, nothing happens.
 */
package app.user.adapter

import android.view.View
import com.peldenix.gdny.repository.common.model.User

internal class UserMoreClickListener(
        private val user: User,
        private val clickListener: (position: Int, user: User) -> Unit,
        private val position: Int,
        private val applyListener: ((position: Int, user: User) -> Unit)?,
        private val moreListener: ((position: Int, user: User, anchor: View) -> Unit)?
): View.OnClickListener {

    override fun onClick(view: View){
        moreListener?.invoke(position, user, view)
    }
}
