/*
 * Rows count as the same meet by id. An equal id with unequal contents is treated as a change to
 * that row rather than a removal and an insert.
 */
package app.meet.apply.adapter

import androidx.recyclerview.widget.DiffUtil
import com.peldenix.gdny.repository.meet.model.UserMeet

class UserMeetDiffCallback: DiffUtil.ItemCallback<UserMeet>() {
    override fun areItemsTheSame(oldItem: UserMeet, newItem: UserMeet): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: UserMeet, newItem: UserMeet): Boolean {
        return oldItem == newItem
    }
}
