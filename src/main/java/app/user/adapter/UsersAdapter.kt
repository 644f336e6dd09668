/*
 * Shows a list of users in a RecyclerView, one item_user row each, and every row uses the
 * adapter's single viewType. The view type and the viewer's role decide once per holder, when it
 * is created, which action buttons are visible. bind then fills the row's image and text and
 * attaches the three click listener classes, which forward taps to the callbacks given to the
 * adapter. setData replaces the list and addData appends to it.
 */
package app.user.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.loadImageByCircle
import com.peldenix.gdny.util.extensions.toLikeCount
import com.peldenix.gdny.util.extensions.toStringOrZero
import timber.log.Timber

/**
 * role is compared only with "user"; apply and more callbacks may be null, and then those taps do
 * nothing.
 */
class UsersAdapter(

        var viewType: Int = USER_VIEW_TYPE,

        private val role: String?,

        private val itemClickListener: (position: Int, user: User) -> Unit,

        private val applyClickListener: ((position: Int, user: User) -> Unit)? = null,

        private val moreClickListener: ((position: Int, user: User, anchor: View) -> Unit)? = null
): RecyclerView.Adapter<UsersAdapter.UserViewHolder>() {

    /**
     * View types that pick which action buttons a row shows; USER_VIEW_TYPE is the default.
     */
    companion object {
        const val REQUESTED_USER_VIEW_TYPE = 0
        const val SPECIALIST_VIEW_TYPE = 1
        const val MANAGER_VIEW_TYPE = 2
        const val USER_VIEW_TYPE = 3
    }


    /**
     * Starts empty and this class only clears it or appends to it, so getItemCount reports 0
     * before any data arrives.
     */
    private var items: ArrayList<User>? = ArrayList()

    /**
     * Every row reports the same type, so new holders take whatever viewType holds when they are
     * created.
     */
    override fun getItemViewType(position: Int) = viewType

    override fun getItemCount(): Int = items?.size ?: 0

    /**
     * Listeners are rebuilt on each bind, so they carry the position from the latest bind.
     */
    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        holder?.bind(position, items!![position], itemClickListener, applyClickListener, moreClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        return UserViewHolder(parent.inflate(R.layout.item_user), viewType, role)
    }

    /**
     * A null list leaves the adapter empty; old and new rows are not compared, so the whole list
     * is redrawn.
     */
    fun setData(data: List<User>?) {
        items?.clear()
        Timber.d("UsersAdapter ${data} : ${items}")
        if(data != null) {
            items?.addAll(data)
        }
        notifyDataSetChanged()
    }

    fun addData(userList: List<User>?) {
        // Inserted rows start at the old size: with 10 rows, adding 5 notifies positions 10 to 14.
        // A null list changes nothing and sends no notification.
        val currentSize = items?.size ?: 0
        userList?.let {
            items?.addAll(userList)
            notifyItemRangeInserted(currentSize, userList.size)
        }
    }

    class UserViewHolder(view: View): RecyclerView.ViewHolder(view) {

        // Shows the action buttons that fit the view type and the viewer's role
        constructor(
                view: View,
                viewType: Int,
                role: String?): this(view) {
            // Visibility is set only here and never in bind, so a holder keeps these buttons for
            // its whole life. INVISIBLE keeps the application button's space in the row, while
            // GONE removes the more button's space.
            when(viewType) {
                REQUESTED_USER_VIEW_TYPE -> {
                    itemView.findViewById<TextView>(R.id.button_view_application).visibility = View.VISIBLE
                    itemView.findViewById<ImageView>(R.id.button_more).visibility = View.GONE
                }

                // Specialist
                SPECIALIST_VIEW_TYPE -> {
                    itemView.findViewById<TextView>(R.id.button_view_application).visibility = View.INVISIBLE
                    itemView.findViewById<ImageView>(R.id.button_more).visibility = View.GONE
                }

                MANAGER_VIEW_TYPE -> {
                    itemView.findViewById<TextView>(R.id.button_view_application).visibility = View.INVISIBLE
                    // Only a role of exactly "user" hides the more button; a null role keeps it
                    // visible.
                    itemView.findViewById<ImageView>(R.id.button_more).visibility = if (role == "user") {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }

                USER_VIEW_TYPE -> {
                    itemView.findViewById<TextView>(R.id.button_view_application).visibility = View.INVISIBLE
                    itemView.findViewById<ImageView>(R.id.button_more).visibility = if (role == "user") {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }
            }
        }


        fun bind(position: Int,
                 user: User,
                 itemClickListener: (position: Int, item: User) -> Unit,
                 applyClickListener: ((position: Int, user: User) -> Unit)?,
                 moreClickListener: ((position: Int, user: User, anchor: View) -> Unit)?) = with(itemView) {

            itemView.findViewById<ImageView>(R.id.image_avatar).loadImageByCircle(user.avatar, R.drawable.ic_userprofile_default)
            itemView.findViewById<TextView>(R.id.text_user_name).text = user.nickname
            itemView.findViewById<TextView>(R.id.text_made_lounges_count).text = user.made_channels_count.toStringOrZero()
            itemView.findViewById<TextView>(R.id.made_channel_users_count).text = user.made_channel_users_count.toStringOrZero()
            itemView.findViewById<TextView>(R.id.text_like_count).text = user.likes_count.toLikeCount()

            // Joins company and position with a space and skips blank ones. Company "X" with
            // position "Lead" gives "X Lead", a position alone gives just the position, and
            // neither gives "-".
            val companyAndPosition: ArrayList<String> = ArrayList<String>()
            if(user.company.isNullOrBlank().not()) {
                companyAndPosition.add(user.company!!)
            }
            if(user.position.isNullOrBlank().not()) {
                companyAndPosition.add(user.position!!)
            }
            if(companyAndPosition.isEmpty()){
                companyAndPosition.add("-")
            }
            itemView.findViewById<TextView>(R.id.text_user_company_and_position).text = companyAndPosition.joinToString(" ")
            // Each listener receives every callback but forwards only its own: the background goes
            // to the item callback, the application button to apply, and the more button to more.
            itemView.findViewById<View>(R.id.view_item_bg).setOnClickListener(UserItemClickListener(user, itemClickListener, position, applyClickListener, moreClickListener))
            itemView.findViewById<TextView>(R.id.button_view_application).setOnClickListener(UserApplyClickListener(user, itemClickListener, position, applyClickListener, moreClickListener))
            itemView.findViewById<ImageView>(R.id.button_more).setOnClickListener(UserMoreClickListener(user, itemClickListener, position, applyClickListener, moreClickListener))

        }
    }

}
