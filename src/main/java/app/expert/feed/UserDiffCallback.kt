package app.expert.feed

import androidx.recyclerview.widget.DiffUtil
import com.peldenix.gdny.repository.common.model.User

class UserDiffCallback internal constructor() : DiffUtil.ItemCallback<User>() {
    /**
     * Identity compares ids while contents use full equality, so an edited user is rebound in
     * place.
     */
    override fun areItemsTheSame(oldItem: User, newItem: User): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: User, newItem: User): Boolean {
        return oldItem == newItem
    }

}
