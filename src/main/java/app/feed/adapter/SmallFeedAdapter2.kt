/*
 * Renders a paged list of MarketPlaceModel items as study-group cards inflated from
 * item_small_feed. onCreateViewHolder builds a FeedViewHolder, and onBindViewHolder hands it the
 * row position and its loaded item. bind first hides every optional view, then sets the label,
 * content and study-group line, and shows again only the views the item has data for. Paging diffs
 * rows through ItemDiffCallback, matching by id and rebinding when any other field differs.
 * Tapping a row calls listener with that row's item.
 */
package app.feed.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.feed.label.LabelType
import app.marketplace.model.MarketPlaceModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.toDateFormat
import com.peldenix.gdny.util.extensions.toResIdString
import com.peldenix.gdny.util.extensions.toTagBySplitComma
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.glide.GlideUtils
import timber.log.Timber
import java.text.NumberFormat

class SmallFeedAdapter2(
    private val listener: (MarketPlaceModel) -> Unit,
    private val bookmarkedListener: (MarketPlaceModel, Int) -> Unit
) : PagedListAdapter<MarketPlaceModel, RecyclerView.ViewHolder>(diffCallback) {


    /**
     * Each bind logs the position through Timber. An item still null in the paged list is skipped,
     * and the safe cast skips any holder that is not a FeedViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Timber.d("getSearchQuestInfoList onBindViewHolder $position")
        val item = getItem(position)
        item?.let {
            (holder as? FeedViewHolder)?.bind(position, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every row uses the same item_small_feed layout, so viewType is ignored.
        return FeedViewHolder(parent.inflate(R.layout.item_small_feed))
    }

    companion object {
        /**
         * One ItemDiffCallback is shared by every adapter instance, since it holds no state.
         */
        private val diffCallback = ItemDiffCallback()
    }

    /**
     * Inner so that bind can call the enclosing adapter's getItem.
     */
    inner class FeedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @SuppressLint("SetTextI18n")
        fun bind(position: Int, channel: MarketPlaceModel) {
            // Reads the same entry again; onBindViewHolder passed it in as channel, so both name
            // the item at this position.
            val item = getItem(position)

            // Recycled holders keep whatever the last item showed, so every optional view is
            // hidden first and only views with data for this item are shown again below.
            itemView.findViewById<FrameLayout>(R.id.layout_image).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.iv_15s_attachment).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.iv_preview).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.iv_like_count).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tv_tag).visibility = View.GONE
            itemView.findViewById<ConstraintLayout>(R.id.layout_feed_count).visibility =
                View.GONE
            itemView.findViewById<TextView>(R.id.tv_view_count).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tv_user_name).visibility = View.GONE
            itemView.findViewById<LinearLayout>(R.id.layout_study_group_info).visibility =
                View.GONE

            // The label is always STUDY_GROUP, whatever the item's type.
            GlideUtils.loadImage(
                itemView.findViewById(R.id.iv_label),
                LabelType.STUDY_GROUP.labelDrawableRes
            )
            itemView.findViewById<TextView>(R.id.tv_label_name).text =
                LabelType.STUDY_GROUP.labelName
            // nickName is written, but tv_user_name stays hidden because nothing below shows it
            // again.
            itemView.findViewById<TextView>(R.id.tv_user_name).text = channel.nickName
            itemView.findViewById<TextView>(R.id.tv_content).text = item?.body
            val isShowTag = false

            // With isShowTag false, tv_tag is always hidden; an empty position leaves its old
            // text, which is not visible anyway.
            item?.position?.let {
                if (it.isNotEmpty()) {
                    itemView.findViewById<TextView>(R.id.tv_tag).text =
                        it.toTagBySplitComma()
                }

                itemView.findViewById<TextView>(R.id.tv_tag).visibility =
                    if (isShowTag) View.VISIBLE else View.GONE

            }

            // A null cover image keeps the frame and preview hidden from the reset; otherwise both
            // are shown and GlideUtils.loadImage gets the default drawable along with the url.
            item?.coverImage?.let {
                itemView.findViewById<FrameLayout>(R.id.layout_image).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.iv_preview).visibility = View.VISIBLE
                GlideUtils.loadImage(
                    itemView.findViewById(R.id.iv_preview),
                    R.drawable.ic_img_module_type_a_default,
                    it
                )
            }

            // Known study group types also show the total price
            when (item?.studyGroupType) {
                "master_challenge",
                "mate",
                "managed_study_group" -> {

                    // The text joins start day, member count and amount with " | ". The count is
                    // grouped by the default locale, so 1200 becomes 1,200 in an English locale.
                    itemView.findViewById<TextView>(R.id.tv_study_group_start_date).text =
                        (String.format(
                            R.string.market_place_study_group_start_day.toResIdString(),
                            item?.startDay?.toDateFormat(R.string.msg_datewithoutyear.toResIdString())
                        ) + " | ") +
                                String.format(
                                    R.string.market_place_study_group_user_count.toResIdString(),
                                    NumberFormat.getNumberInstance().format(item?.userCount)
                                ) + " | " +
                                String.format(
                                    itemView.context.getString(R.string.title_qna_quest_total_price),
                                    item?.studyGroupAmt
                                )
                }
                "challenge" -> {
                    // Builds the same three-part text as the branch above.
                    itemView.findViewById<TextView>(R.id.tv_study_group_start_date).text =
                        (String.format(
                            R.string.market_place_study_group_start_day.toResIdString(),
                            item?.startDay?.toDateFormat(R.string.msg_datewithoutyear.toResIdString())
                        ) + " | ") +
                                String.format(
                                    R.string.market_place_study_group_user_count.toResIdString(),
                                    NumberFormat.getNumberInstance().format(item?.userCount)
                                ) + " | " +
                                String.format(
                                    itemView.context.getString(R.string.title_qna_quest_total_price),
                                    item?.studyGroupAmt
                                )
                }
                else -> {
                    // Any other type, null included, shows only start day and member count.
                    itemView.findViewById<TextView>(R.id.tv_study_group_start_date).text =
                        String.format(
                            R.string.market_place_study_group_start_day.toResIdString(),
                            item?.startDay?.toDateFormat(R.string.msg_datewithoutyear.toResIdString())
                        ) + " | " +
                                String.format(
                                    R.string.market_place_study_group_user_count.toResIdString(),
                                    NumberFormat.getNumberInstance().format(item?.userCount)
                                )
                }
            }
            // the start day and member count just set show (the reset above hid their box)
            itemView.findViewById<LinearLayout>(R.id.layout_study_group_info).visibility = View.VISIBLE

            // Set on every bind so the click passes this binding's item, not one from an earlier
            // use of the recycled view.
            itemView.setOnClickListener { listener(channel) }
        }
    }
}
