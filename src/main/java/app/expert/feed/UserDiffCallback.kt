package app.expert.feed

import androidx.recyclerview.widget.DiffUtil
import com.peldenix.gdny.repository.common.model.User

class UserDiffCallback internal constructor() : DiffUtil.ItemCallback<User>() {
    /**
     * Identity uses full equality while contents compare only ids; DiffUtil asks about contents
     * only after items match, so differing items with one id still count as changed.
     */
    override fun areItemsTheSame(oldItem: User, newItem: User): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: User, newItem: User): Boolean {
        return oldItem.id == newItem.id
    }

}
