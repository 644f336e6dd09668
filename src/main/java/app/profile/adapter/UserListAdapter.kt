/*
 * Shows a list of users, each with an avatar, a nickname, a line of text and a follow button whose
 * look and action depend on the user's bookmarked flag. setData replaces all rows and addData
 * appends more. The view holder gets everything it needs, including the three callbacks, as bind
 * arguments. Tapping a row reports the user's id, and tapping follow reports the user and row
 * position to the add or delete callback.
 */
package app.profile.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.glide.GlideApp
import kotlinx.android.synthetic.main.g_item_following.view.*

class UserListAdapter(private val context: Context,
                      private val profile_listener: (position: Long?) -> Unit,
                      private val add_listener: (item: User,position: Int) -> Unit,
                      private val delete_listener: (item: User,position: Int) -> Unit)
    : RecyclerView.Adapter<UserListAdapter.UserViewHolder>() {
    private val dataSet = ArrayList<User>()
    override fun getItemCount() = dataSet.size
    // Copies the given users into the adapter's own list, so later changes to the caller's list do
    // not show here; null leaves the list empty.
    fun setData(list:List<User>?){
        dataSet.clear()
        list?.let{
            dataSet.addAll(it)
        }
        this.notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: UserViewHolder, position: Int) { holder.bind(context, position,dataSet.get(position),profile_listener, add_listener, delete_listener) }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = UserViewHolder(parent.inflate(R.layout.g_item_following))
    class UserViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        fun bind(context: Context,position: Int,user: User,listener: (Long?) -> Unit, addListener: (User,Int) -> Unit, deleteListener: (User,Int) -> Unit) = with(itemView) {
            val requestManager = GlideApp.with(itemView?.context).load(user?.avatar)
                    .placeholder(R.drawable.ic_userprofile_default)
                    .circleCrop()
            requestManager?.into(image_users_icon)
            text_users_nickname.text = user.nickname
            // If position is null, String.format writes the text null.
            text_users_slogan.text = String.format("%s",user.position)
            // A null flag and false both show the follow label on the accent background; only true
            // shows the following label on gray.
            if(user.current_user_actions?.bookmarked == null) {
                button_follow.setBackgroundResource(R.drawable.rounded_rectangle_coloraccent_8dp)
                button_follow.text = context.getString(R.string.title_mypage_follow)
            }else {
                // The if-expression sets the button text as a side step and returns the background
                // drawable.
                button_follow.setBackgroundResource(if(user.current_user_actions?.bookmarked == true) {
                    button_follow.text = context.getString(R.string.title_mypage_following)
                    R.drawable.rounded_rectangle_gray_8dp
                }else {
                    button_follow.text = context.getString(R.string.title_mypage_follow)
                    R.drawable.rounded_rectangle_coloraccent_8dp
                })
            }
            layout_bg?.setOnClickListener {
                listener(user.id)
            }
            button_follow?.setOnClickListener {
                // Matches the look set above: a user who is not bookmarked, or has no flag, goes
                // to addListener, and a bookmarked one goes to deleteListener.
                if(user.current_user_actions?.bookmarked == null || user.current_user_actions?.bookmarked == false) {
                    addListener(user,position)
                }else {
                    deleteListener(user,position)
                }
            }
        }
    }
    fun addData(list: List<User>?) {
        val curindex = dataSet.size
        // A null list adds no rows, and the range notified then has size zero.
        list?.let{
            dataSet.addAll(it)
        }
        // Inserts the rows from the old size onwards. Adding 5 users to 10 passes start 10 and
        // count 5.
        notifyItemRangeInserted(curindex,list?.size ?: 0)
    }
}
