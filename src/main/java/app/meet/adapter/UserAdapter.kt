/*
 * Shows a feed of users in a RecyclerView, one item_meet_home_feed row per User. Binding fills the
 * profile header, counters and follow toggle, then rebuilds a strip of small icons: one per
 * published meet with a known type, plus a course icon and a class icon when the user has them.
 * Taps go through listener objects to the UserActionListener captured at bind time: profile views
 * call onProfileClick, the follow toggle onFollowClick and each icon onMeetItemClick. setItems
 * replaces the list, while addItems appends a page.
 */
package app.meet.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.meet.type.MeetType
import com.peldenix.gdny.util.extensions.setVisible
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.repository.meet.domain.Meet
import com.peldenix.gdny.util.getDp
import com.peldenix.gdny.util.extensions.setImage
import com.peldenix.gdny.util.extensions.setMarginEnd
import com.peldenix.gdny.util.extensions.toLikeCount
import com.peldenix.gdny.util.extensions.toTagBySplitComma
import kotlinx.android.synthetic.main.item_meet_home_feed.view.*
import unnamed.DateTimeFormatHelper

class UserAdapter : RecyclerView.Adapter<UserAdapter.UserViewHolder>() {

    /**
     * meet is nullable because the course and class icons are added without a Meet and report only
     * their fixed type.
     */
    interface UserActionListener {
        fun onMeetItemClick(meet: Meet?, meetType: MeetType, userId: Long)
        fun onFollowClick(button: CompoundButton, isChecked: Boolean, user: User)
        fun onProfileClick(userId: Long)
    }

    class UserViewHolder(container: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(container.context).inflate(R.layout.item_meet_home_feed, container, false)) {

        @SuppressLint("SetTextI18n", "InflateParams")
        fun bind(model: User, position: Int, listener: UserActionListener?) {
            itemView.run {
                image_avatar?.run {
                    setImage(model.avatar, R.drawable.ic_userprofile_default)
                }

                text_name?.text = model.nickname

                // The badge is visible whenever authentication is non-empty; its text is not shown
                // anywhere in the row.
                image_master_certi?.setVisible(!model.authentication.isNullOrEmpty())

                text_description?.setVisible(!model.position.isNullOrEmpty())
                text_description?.text = model.position?.toTagBySplitComma()

                // The follower figure comes from bookmarks_count; a null count prints "0" instead
                // of going through toLikeCount.
                text_follower_count?.text = "${context.getString(R.string.followers)} ${model.bookmarks_count?.toLikeCount() ?: "0"}"
                text_visitor_count?.text = "${context.getString(R.string.visitors)} ${model.visits_count?.toLikeCount() ?: "0"}"

                // A null pick_updated_at is passed as 0L, the epoch start, to the date helper.
                text_history_time?.text = DateTimeFormatHelper.getDateDetailWithTodayYesterdayYear(model.pick_updated_at ?: 0L, context)
                text_contents?.text = model.introduction

                bindClickListeners(model, listener)

                // Only an explicit true shows as following; a null current_user_actions or a null
                // flag leaves the toggle unchecked.
                toggle_follow?.isChecked = model.current_user_actions?.bookmarked == true

                // The listener gets the whole row view and finds the toggle inside it on each
                // click.
                toggle_follow?.setOnClickListener(FollowClickListener(this, this@UserViewHolder, model, listener))

                // Meets
                layout_meets?.removeAllViews()
                // The strip was emptied just above so a recycled row keeps no icons from its
                // previous user; meets with a null type, publish false or an unknown type string
                // get no icon, and the rest are added in list order.
                model.meets?.forEach { meet ->
                    meet.meet_type?.let { type ->
                        if (meet.publish) {
                            MeetType.getMeetType(type)?.let { meetType ->
                                addMeetIcon(context, layout_meets, model, meet, meetType, listener)
                            }
                        }
                    }
                }

                // Courses
                if (model.lecture_exist == true) {
                    // Course and class icons always come after the per-meet icons and pass a null
                    // meet with a fixed type.
                    addMeetIcon(context, layout_meets, model, null, MeetType.COURSE, listener)
                }

                // Classes
                if (model.study_exist == true) {
                    addMeetIcon(context, layout_meets, model, null, MeetType.CLASS, listener)
                }
            }
        }

        // Configure click listener
        @SuppressLint("InflateParams")
        private fun bindClickListeners(user: User, listener: UserActionListener?) {
            // One listener instance is shared by six views, so tapping any of them opens the same
            // user's profile.
            val profileClickListener = UserProfileClickListener(listener, user)

            itemView.run {
                image_avatar?.setOnClickListener(profileClickListener)
                text_name?.setOnClickListener(profileClickListener)
                text_description?.setOnClickListener(profileClickListener)
                text_contents?.setOnClickListener(profileClickListener)
                text_follower_count?.setOnClickListener(profileClickListener)
                text_visitor_count?.setOnClickListener(profileClickListener)
            }
        }

        // Add meet
        private fun addMeetIcon(context: Context, parent: LinearLayout?, user: User, meet: Meet?, meetType: MeetType, listener: UserActionListener?) {
            context.run {
                val icon = ImageView(context)
                // A freshly created ImageView has no layout params, so the elvis always supplies
                // 29dp by 29dp margin params.
                icon.layoutParams = icon.layoutParams ?: ViewGroup.MarginLayoutParams(29.getDp(), 29.getDp())

                // The 10dp end margin spaces consecutive icons in the strip.
                icon.setMarginEnd(10.getDp())
                icon.setImageResource(meetType.meetHomeMasterIconRes)
                icon.setOnClickListener(MeetItemClickListener(listener, meet, meetType, user))
                parent?.addView(icon)
            }
        }
    }

    // Listener
    private var clickListener: UserActionListener? = null
    fun setClickListener(listener: UserActionListener) {
        this.clickListener = listener
    }

    // Items
    private val users: MutableList<User> = mutableListOf()

    /**
     * Replaces every user and rebinds all rows; addItems appends without resetting.
     */
    fun setItems(newItems: List<User>) {
        users.clear()
        users.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * Appends a page, e.g. 20 existing users plus 10 new ones inserts positions 20 through 29.
     */
    fun addItems(newItems: List<User>) {
        val startIndex = users.size
        users.addAll(newItems)
        notifyItemRangeInserted(startIndex, newItems.size)
        // Also rebinds the row that was last before the append, position 19 in the example above.
        notifyItemChanged(startIndex - 1)
    }

    override fun getItemCount(): Int = users.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder = UserViewHolder(parent)

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        holder.bind(users[position], position, clickListener)
    }
}
