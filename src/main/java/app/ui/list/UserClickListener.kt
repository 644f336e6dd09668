/*
 * Passes the bound user's id to the list's listener when the row is tapped.
 */
package app.ui.list

import android.view.View
import com.peldenix.gdny.repository.common.model.User

internal class UserClickListener(
    private val listener: (id: Long) -> Unit,
    private val user: User
                                ) : View.OnClickListener {
    override fun onClick(view: View) {
        listener(user.id)
    }
}
