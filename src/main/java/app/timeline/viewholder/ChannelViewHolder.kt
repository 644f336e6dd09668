/*
 * Fills a channel list row from a Channel: a price or name title, an optional start-date line, a
 * user count, the bookmark state and a rounded cover image loaded with Glide. Each visibility is
 * set on both branches, so a recycled row does not keep a previous item's state. The click
 * listeners are rebuilt on every bind so they carry the current channel. They report to the
 * listener passed in at construction.
 */
package app.timeline.viewholder

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.config.ServerConfig
import app.ui.listener.PostActionView

import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.util.extensions.countDday
import com.peldenix.gdny.util.extensions.dpToPx
import com.peldenix.gdny.util.extensions.sumTotalPayAmt
import com.peldenix.gdny.util.extensions.toQuestStartedAt
import com.peldenix.gdny.util.glide.GlideApp

class ChannelViewHolder(
    context: Context,
    itemView: View,
    val listener: PostActionView?
) : RecyclerView.ViewHolder(itemView) {

    fun bind(data: Channel, position: Int) {

        // Groups other than free_study_group show the summed pay amount and deposit as the title.
        // Free study groups show the name and hide the start-date line and its dot.
        if (data.group_type != "free_study_group"  ) {

            (itemView.findViewById(R.id.text_title) as TextView).text = String.format(
                itemView.context.getString(
                    R.string.quest_total_price,
                    data.total_pay_amt.sumTotalPayAmt(data.deposit)
                )
            )
            data.started_at.let {
                // The start date shows only when it is present and countDday gives zero or more;
                // otherwise the date and its dot are hidden.
                if (it != null && it.countDday() >= 0) {
                    (itemView.findViewById(R.id.text_sub2) as TextView).text =
                        data.started_at?.toQuestStartedAt(itemView.context)
                    (itemView.findViewById(R.id.text_sub2) as TextView).visibility = View.VISIBLE
                    (itemView.findViewById(R.id.text_sub_dot) as TextView).visibility = View.VISIBLE
                } else {
                    (itemView.findViewById(R.id.text_sub2) as TextView).visibility = View.GONE
                    (itemView.findViewById(R.id.text_sub_dot) as TextView).visibility = View.GONE
                }
            }
        }else {
            (itemView.findViewById(R.id.text_title) as TextView).text = data.name
            (itemView.findViewById(R.id.text_sub_dot) as TextView).visibility = View.GONE
            (itemView.findViewById(R.id.text_sub2) as TextView).visibility = View.GONE
        }
        //MAX USER COUNT가 기본값일 경우 참여 인원만 표시
        if (data.max_user != null && data.max_user == ServerConfig.MAX_CHANNEL_USER) {
            (itemView.findViewById(R.id.text_sub1) as TextView).text = String.format(
                itemView.context.getString(R.string.quest_user_count),
                data.user_count
            )
        } else {
            (itemView.findViewById(R.id.text_sub1) as TextView).text =
                String.format(
                    itemView.context.getString(R.string.quest_max_user_count),
                    data.user_count,
                    data.max_user
                )
        }

        (itemView.findViewById(R.id.button_bookmark) as CheckBox).isChecked =
            data.current_user_actions?.bookmarked == true
        // thumbnail is empty when cover_images is null. It is the first image URL when that URL is
        // longer than three characters. Otherwise it is null, for example for an empty list or a
        // URL of "abc".
        var thumbnail: String? = null
        data.cover_images?.let {
            thumbnail = if (it.isNotEmpty() && 3 < it.get(0).url.length) it.get(0).url
            else {
                data.users?.firstOrNull()?.avatar?.length
                null
            }
        }?: run {
            thumbnail = ""
        }

        // Glide loads into image_main with 2dp rounded corners and a center crop; clipToOutline
        // also clips the view itself to its outline.
        GlideApp.with(itemView.context).load(thumbnail).apply(
            RequestOptions().transform(
                RoundedCorners(2f.dpToPx(itemView.context).toInt()))
        ).centerCrop().into(itemView.findViewById<ImageView>(R.id.image_main))
        (itemView.findViewById(R.id.image_main) as ImageView).clipToOutline = true

        itemView.setOnClickListener(DetailClickListener(itemView, this, data))
        (itemView.findViewById(R.id.button_bookmark) as CheckBox).setOnClickListener(BookmarkClickListener(itemView, this, data))
    }

}
