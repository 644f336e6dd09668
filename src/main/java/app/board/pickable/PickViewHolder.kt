/*
 * Fills a recycled pick card from a MarketPlacePickChildViewModel, and the pickType string decides
 * which labels, tag line and bottom rows appear. Each bind detaches the bookmark listener and
 * resets the shared visibilities. It then writes the branch's values, including the checked state,
 * and only after that attaches a fresh BookmarkCheckListener, so restoring the checked state in
 * code never reaches bookmarkListener. Card taps and bookmark toggles both pass the bound item
 * back to the caller's callbacks.
 */
package app.board.pickable

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.marketplace.model.MarketPlacePickChildViewModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.getShortNumberString
import com.peldenix.gdny.util.extensions.guestCheckClick
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.loadImage
import com.peldenix.gdny.util.extensions.toDateFormat
import com.peldenix.gdny.util.extensions.toResIdString
import com.peldenix.gdny.util.extensions.toTagsString
import kotlinx.android.synthetic.main.item_learn_pick.view.*
import java.text.NumberFormat

/**
 * One holder is reused for many items, so every view a branch changes has to be set again on each
 * bind.
 */
class PickViewHolder(
    parent: ViewGroup
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_learn_pick)) {

    /**
     * A null item skips the whole body, so the views keep whatever the last bind put in them.
     */
    fun bind(
        item: MarketPlacePickChildViewModel?,
        listener: (MarketPlacePickChildViewModel) -> Unit,
        bookmarkListener : (Boolean,MarketPlacePickChildViewModel) -> Unit
    ) = item?.let {
        itemView.run {
            // detach the previous item's listener so restoring the checked state does not fire it
            check_bookmark.setOnCheckedChangeListener(null)

            iv_image.loadImage(it.coverImage, R.drawable.ic_img_module_type_a_default)

            // These defaults are set on every bind, and the branches below override them as
            // needed.
            tv_label.text = it.title
            tv_label_2.visibility = View.VISIBLE
            tv_hash_tag.visibility = View.GONE
            layout_bottom_1.visibility = View.VISIBLE
            layout_bottom_2.visibility = View.GONE
            // A pick type matching none of these branches gets only the image, title and the
            // visibility resets above; the other views keep their earlier state.
            when(it.pickType){
                "class_lecture_ranking3" -> {
                    tv_subject.visibility = View.VISIBLE
                    tv_subject.text = it.part
                    tv_label.text = it.title
                    tv_label_1.text = it.viewCount.getShortNumberString()
                    tv_label_2.text = it.name
                    // This write does not reach the bookmark callback, because the listener was
                    // cleared above and is attached again only after the when.
                    check_bookmark.isChecked = it.isBookMark?:false
                }
                "secret_board_ranking3" -> {
                    if (it.coverImage.isNullOrEmpty()){
                        // Without a cover image the card shows a flat fill of coverColor, which
                        // must be a string Color.parseColor accepts, such as "#FF8800"; otherwise
                        // parseColor throws IllegalArgumentException.
                        iv_image.setImageDrawable(ColorDrawable(Color.parseColor(it.coverColor)))
                    }
                    tv_subject.visibility = View.VISIBLE
                    // This type sets no name, so the second label is hidden again after the reset
                    // above.
                    tv_label_2.visibility = View.GONE
                    // One particular part value is mapped to a different display label, and every
                    // other part is shown unchanged.
                    tv_subject.text = when(it.part){
                        "\ube44\ubc00\uc790\ub8cc" -> "\uc790\ub8cc"
                        else -> it.part
                    }

                    tv_label.text = it.title
                    tv_label_1.text = it.viewCount.getShortNumberString()
                    check_bookmark.isChecked = it.isBookMark?:false
                }
                "all_tutor_ranking3" -> {
                    tv_subject.text = it.part
                    tv_label.text = it.title
                    tv_label_1.text = it.viewCount.getShortNumberString()
                    tv_label_2.text = it.name
                    // Only this type shows the hash tag line, which the reset above hides for
                    // every other type.
                    tv_hash_tag.visibility = View.VISIBLE
                    tv_hash_tag.text = it.hashTag.toTagsString()
                    check_bookmark.isChecked = it.isBookMark?:false
                }
                "all_channel_ranking3" -> {
                    tv_subject.visibility = View.VISIBLE
                    tv_subject.text = it.part

                    // Channel cards swap the view count row for the study group row of start date,
                    // headcount and amount.
                    layout_bottom_1.visibility = View.GONE
                    layout_bottom_2.visibility = View.VISIBLE

                    layout_start_date.visibility = View.VISIBLE
                    tv_start_date.text = String.format(R.string.market_place_pick_study_group_date.toResIdString(), it.startDay?.toDateFormat("MM/dd"))

                    // Only the four paid group types fill headcount and amount. Free and
                    // unrecognised types hide the whole second bottom row, so these cards show no
                    // bottom row.
                    when(it.studyGroupType){
                        "challenge","mate","master_challenge","managed_study_group" -> {
                            // NumberFormat groups digits by the default locale, so a userCount of
                            // 12345 shows as 12,345 in a US locale.
                            tv_people.text = String.format(R.string.market_place_study_group_total_user_count.toResIdString(), NumberFormat.getNumberInstance().format(it.userCount))
                            tv_amt.text = String.format(R.string.market_place_study_group_total_amt.toResIdString(), NumberFormat.getNumberInstance().format(it.studyGroupAmt))
                        }
                        "free_study_group" -> {
                            layout_bottom_2.visibility = View.GONE
                        }
                        else -> {
                            layout_bottom_2.visibility = View.GONE
                        }
                    }
                    check_bookmark.isChecked = it.isBookMark?:false
                }
            }

            // This is attached after every isChecked write, so only a user toggle fires it. Here
            // this is the item view, because of itemView.run.
            check_bookmark.setOnCheckedChangeListener(BookmarkCheckListener(this,this@PickViewHolder ,it,bookmarkListener,listener))

            // Taps on the whole card go through guestCheckClick on the item view and pass the
            // bound item to listener.
            guestCheckClick { _ ->
                listener(it)
            }

        }
    }
}
