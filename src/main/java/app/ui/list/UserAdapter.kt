/*
 * Lists User rows with avatar, nickname, position and three counters, and reports a tapped row's
 * id to the constructor listener. setData replaces and addData extends the one users list that
 * binding reads, notifying RecyclerView of either a full reset or just the new range. The holder
 * also offers getActionWidth, which reads the width of an action container in the row layout.
 */
package app.ui.list

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.glide.GlideApp

class UserAdapter(private val selectable: Boolean, private val listener: (id: Long) -> Unit, private val searchListener: (page: Long, channelId: Long, keyword: String) -> Unit) : RecyclerView.Adapter<UserAdapter.UserViewHolder>() {

    private var users: ArrayList<User> = ArrayList()

    fun setData(list: List<User>?) {
        users.clear()
        list?.let { users.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * A null list appends nothing. The second argument is the count of inserted rows.
     */
    fun addData(list: List<User>?) {
        val positionStart = users.size
        list?.let { users.addAll(it) }
        notifyItemRangeInserted(positionStart, list?.size ?: 0)
    }

    override fun getItemCount() = users.size

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val user = users[position]
        holder.bind(position, user, selectable, listener, searchListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        return UserViewHolder(parent.inflate(R.layout.g_item_common_user_list))
    }

    class UserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(position: Int, user: User, selectable: Boolean, listener: (id: Long) -> Unit, searchListener: (page: Long, channelId: Long, keyword: String) -> Unit) {
        with(itemView) {
            // Only layout_bg takes taps; each bind installs a fresh listener, replacing the one
            // for this view's previous user.
            findViewById<ConstraintLayout>(R.id.layout_bg).setOnClickListener(UserClickListener(listener, user))
            // Unlike the other adapters, the image load has no empty check; every row gets the
            // circular crop and placeholder.
            GlideApp.with(context).load(user.avatar)
                    .circleCrop()
                    .placeholder(R.drawable.ic_userprofile_default)
                    .into(findViewById<ImageView>(R.id.image_users_icon))

            findViewById<TextView>(R.id.text_users_nickname).apply {
                text = user.nickname
            }

            findViewById<TextView>(R.id.text_users_slogan).apply {
                text = String.format("%s", user.position)
            }

            findViewById<ConstraintLayout>(R.id.layout_users_tag).apply {
                // The tag area is hidden on every bind.
                visibility = View.GONE
            }

            findViewById<TextView>(R.id.text_users_like_count).apply {
                // The view ids and fields pair as like to bookmarks_count, lounge to
                // bookmarked_count and play to visits_count.
                text = user.bookmarks_count.toString()
            }

            findViewById<TextView>(R.id.text_users_lounge_count).apply {
                text = user.bookmarked_count.toString()
            }

            findViewById<TextView>(R.id.text_users_play_count).apply {
                text = user.visits_count.toString()
            }
        }
    }

        fun getActionWidth(): Float {
            return with(itemView) {
                // The !! throws if the row layout lacks this container, and the width is 0 until
                // the row has been laid out.
                findViewById<ConstraintLayout>(R.id.view_list_repo_action_container)!!.width.toFloat()
            }
        }
    }
}
