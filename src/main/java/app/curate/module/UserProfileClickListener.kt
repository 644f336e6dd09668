/*
 * A click handler that asks the listener to open a user profile. It sends ACTION_MOVE_PROFILE with
 * a null item and the answer's userId as a string, and does nothing when there is no listener.
 */
package app.curate.module

import android.view.View
import app.curate.model.CurateAnswer
import app.curate.model.CurateItemViewModel

internal class UserProfileClickListener(private val userItem: CurateAnswer,private val itemView: View, private val holder:QnaItemViewHolder, private val item: CurateItemViewModel, private val listener: CurateActionListener?, private val position:Int):View.OnClickListener{
    override fun onClick(v: View?) {
        listener?.run {
            listener.onAction("ACTION_MOVE_PROFILE",null, userItem.userId.toString())
        }
    }
}
