/*
 * Shows a list of Meet items as cards in a RecyclerView, each inflated from item_meet_for_you.
 * setItems replaces the whole list, and each bind fills a card from its Meet and attaches small
 * listener objects that report taps to the MeetActionListener given to setClickListener. The
 * listener is read at bind time, so cards bound before setClickListener hold null and ignore taps
 * until they are bound again.
 */
package app.meet.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.meet.type.MeetType
import com.peldenix.gdny.util.extensions.setVisible
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.meet.domain.Meet
import com.peldenix.gdny.util.extensions.setImage
import com.peldenix.gdny.util.extensions.toStringPrice
import com.peldenix.gdny.util.extensions.toTagBySplitComma
import kotlinx.android.synthetic.main.item_meet_for_you.view.*

class MeetAdapter : RecyclerView.Adapter<MeetAdapter.MeetViewHolder>() {

    class MeetViewHolder(container: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(container.context).inflate(R.layout.item_meet_for_you, container, false)) {
        
        @SuppressLint("SetTextI18n")
        fun bind(model: Meet, position: Int, clickListener: MeetActionListener?) {
            itemView.run {

                model.meet_type?.let {
                    // A null meet_type, or one that matches no MeetType query, skips this block
                    // and leaves the background tint, type icon, type label and title text as they
                    // were.
                    MeetType.getMeetType(it)?.let {
                        image_background?.clipToOutline = true
                        image_background?.setColorFilter(ContextCompat.getColor(context, it.colorRes))

                        image_meet_icon?.setImageResource(it.forYouIconRes)
                        text_meet_type?.text = context.getString(it.stringRes)
                        // A null or empty title falls back to the type's default title, e.g. a
                        // COFFEE meet with a null title shows meet_coffee_defaultTitle.
                        text_introduce.text =  model.title.takeUnless { it.isNullOrEmpty() } ?: context.getString(it.defaultTitle)
                    }
                }

                // view_count is formatted by toStringPrice and put into the people_interested
                // format string.
                text_interest_user_count.text = String.format(context.getString(R.string.people_interested), model.view_count.toStringPrice())

                button_bookmark?.run {
                    // A null bookmarked flag shows the checkbox unchecked.
                    isChecked = model.current_user_actions.bookmarked ?: false
                    setOnClickListener(BookmarkClickListener(this, model, itemView, model, clickListener))
                }

                layout_meet?.setOnClickListener(MeetCardClickListener(model, itemView, model, clickListener))

                model.user?.let { user ->
                    text_name?.text = user.nickname
                    text_description.text = user.position?.toTagBySplitComma()
                    image_avatar?.setImage(user.avatar, R.drawable.ic_userprofile_default)
                    layout_profile?.setOnClickListener(ProfileClickListener(user, itemView, model, clickListener))

                    // The badge shows for any member_type other than exactly "user", including
                    // null.
                    image_master_certi?.setVisible(user.member_type != "user")
                }
            }
        }
    }

    // Listener
    private var clickListener: MeetActionListener? = null
    fun setClickListener(listener: MeetActionListener) {
        this.clickListener = listener
    }

    // Items
    private val meets: MutableList<Meet> = mutableListOf()

    // The same list object is cleared and refilled, so getItemCount and binding keep reading one
    // list; notifyDataSetChanged then rebinds every visible card.
    fun setItems(newItems: List<Meet>) {
        meets.clear()
        meets.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = meets.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeetViewHolder = MeetViewHolder(parent)

    override fun onBindViewHolder(holder: MeetViewHolder, position: Int) = holder.bind(meets[position], position, clickListener)
}
