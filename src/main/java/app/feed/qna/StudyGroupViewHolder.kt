/*
 * Binds a marketplace study-group item into the small feed layout, always showing the study-group
 * label and info row. The info line is built from resource strings joined with " | ". It starts
 * with a start date when one is set, then the user count, and adds the total amount only for four
 * study-group types. When a cover image exists, it is loaded into the preview. The showExtras flag
 * hides the feed count, author and info line, and clicks pass the bound model to the caller.
 */
package app.feed.qna

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feed.label.LabelType
import app.marketplace.model.MarketPlaceModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.guestCheckClick
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.toDateFormat
import com.peldenix.gdny.util.extensions.toResIdString
import com.peldenix.gdny.util.glide.GlideUtils
import kotlinx.android.synthetic.main.item_small_feed.view.*
import timber.log.Timber
import java.text.NumberFormat

/**
 * 스터디 그룹 피드를 나타내는 ViewHolder
 *
 * @param parent container
 * @param showExtras 피드 카운트, 작성자, 스터디 그룹 정보 표시 여부
 */
class StudyGroupViewHolder(parent: ViewGroup, private val showExtras: Boolean = true) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_small_feed)) {

    /**
     * [ViewHolder]가 할당하는 data를 설정하는 bind 함수
     *
     * @param data: [MarketPlaceModel]
     * @param listener: 항목 클릭 시 호출
     **/
    fun bind(data: MarketPlaceModel, listener: (MarketPlaceModel) -> Unit) = with(itemView) {

        // Every bind starts by hiding these views, so a recycled holder never keeps an image, tag
        // or count from the item it showed before.
        layout_image.visibility = View.GONE
        iv_15s_attachment.visibility = View.GONE
        iv_preview.visibility = View.GONE
        iv_like_count.visibility = View.GONE
        tv_tag.visibility = View.GONE
        // This hidden state is temporary, because showExtras sets it again a few lines below.
        layout_feed_count.visibility = View.GONE
        tv_view_count.visibility = View.GONE

        // The label is fixed to STUDY_GROUP whatever the item's type is.
        layout_study_group_info.visibility = View.VISIBLE
        GlideUtils.loadImage(iv_label, LabelType.STUDY_GROUP.labelDrawableRes)
        tv_label_name.text = LabelType.STUDY_GROUP.labelName

        tv_user_name.text = data.nickName
        tv_content.text = data.body
        layout_feed_count.visibility = if (showExtras) View.VISIBLE else View.GONE
        tv_user_name.visibility = if (showExtras) View.VISIBLE else View.GONE
        tv_study_group_start_date.visibility = if (showExtras) View.VISIBLE else View.GONE

        // A null type skips the when block and falls through to the run block below, which formats
        // the line the same way as the else branch.
        data.studyGroupType?.let {
            // Only these four exact strings add the total amount; any other string takes the else
            // branch.
            when (it) {
                "master_challenge", "mate", "managed_study_group", "challenge" -> {
                    //이 타입들은 총 금액도 함께 표시한다.
                    try {
                        // A startDay of exactly 0L leaves out the date segment, so the line starts
                        // with the user count.
                        if (data.startDay != 0L) {
                            // This gives "start | users | total", with counts grouped by the
                            // default locale's NumberFormat. For example, 1200 users shows as
                            // "1,200" in an English locale.
                            tv_study_group_start_date.text = "${R.string.market_place_study_group_start_day.toResIdString().format(data.startDay?.toDateFormat(R.string.msg_datewithoutyear.toResIdString()))} | ${R.string.market_place_study_group_user_count.toResIdString().format(NumberFormat.getNumberInstance().format(data.userCount))} | ${R.string.market_place_study_group_total_amt.toResIdString().format(NumberFormat.getNumberInstance().format(data.studyGroupAmt))}"
                        } else {
                            tv_study_group_start_date.text = "${R.string.market_place_study_group_user_count.toResIdString().format(NumberFormat.getNumberInstance().format(data.userCount))} | ${R.string.market_place_study_group_total_amt.toResIdString().format(NumberFormat.getNumberInstance().format(data.studyGroupAmt))}"
                        }
                    } catch (ex: Exception) {
                        // A formatting failure is only logged, and the text view keeps whatever
                        // text it held before this bind.
                        Timber.e(ex)
                    }
                }
                else -> {
                    //그 외 타입은 총 금액 없이 표시한다.
                    if (data.startDay != 0L) {
                        // This branch has no try block, so an exception from formatting here is
                        // not caught in this method.
                        tv_study_group_start_date.text = "${R.string.market_place_study_group_start_day.toResIdString().format(data.startDay?.toDateFormat(R.string.msg_datewithoutyear.toResIdString()))} | ${R.string.market_place_study_group_user_count.toResIdString().format(NumberFormat.getNumberInstance().format(data.userCount))}"
                    } else {
                        tv_study_group_start_date.text = "${R.string.market_place_study_group_user_count.toResIdString().format(NumberFormat.getNumberInstance().format(data.userCount))}"
                    }
                }
            }
        } ?: kotlin.run {
            if (data.startDay != 0L) {
                tv_study_group_start_date.text = "${R.string.market_place_study_group_start_day.toResIdString().format(data.startDay?.toDateFormat(R.string.msg_datewithoutyear.toResIdString()))} | ${R.string.market_place_study_group_user_count.toResIdString().format(NumberFormat.getNumberInstance().format(data.userCount))}"
            } else {
                tv_study_group_start_date.text = "${R.string.market_place_study_group_user_count.toResIdString().format(NumberFormat.getNumberInstance().format(data.userCount))}"
            }
        }

        // Without a cover image, the image layout and preview stay hidden from the reset at the
        // top.
        data.coverImage?.let {
            layout_image.visibility = View.VISIBLE
            iv_preview.visibility = View.VISIBLE
            GlideUtils.loadImage(iv_preview, R.drawable.ic_img_module_type_a_default, it)
        }

        // Clicks go through guestCheckClick before the listener receives this bind's data.
        this@StudyGroupViewHolder.itemView.guestCheckClick {
            listener(data)
        }
    }
}
