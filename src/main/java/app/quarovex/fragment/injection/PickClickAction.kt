/*
 * Opens the detail screen for a tapped pick item, chosen by its pick type: lecture, board post,
 * tutor or channel. It handles the same four pick types as BookmarkToggleAction. Like
 * ItemClickAction, it starts each screen from the fragment's host activity, and only while one is
 * attached.
 */
package app.quarovex.fragment.injection

import androidx.paging.PagedList
import app.concern.setting.ConcernSettingManager
import app.marketplace.model.MarketPlaceModel
import app.marketplace.model.MarketPlacePickChildViewModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.quest.detail.ui.newIntentForQuestDetailActivity
import com.peldenix.gdny.secretfile.secretfile_detail.ui.newIntentForSecretFilesDetailActivity
import com.peldenix.gdny.subhome.lecture.detail.ui.newIntentForLectureDetailActivity
import com.peldenix.gdny.subhome.lecture.ui.SubHomeToDetailData
import com.peldenix.gdny.tutor.detail.ui.newIntentForTutorDetailActivity
import com.peldenix.gdny.ui.feed.detail.ui.newIntentHomeFeedShowAllActivity
import com.peldenix.gdny.util.extensions.toResIdString
import timber.log.Timber

internal class PickClickAction(private val observer: ListObserver, private val pagedList: PagedList<MarketPlaceModel>?) : (MarketPlacePickChildViewModel?) -> Unit {
    override fun invoke(item: MarketPlacePickChildViewModel?) {
        Timber.d("pick Type ${item?.pickType}")
        // A null item or an unknown pick type matches no branch and does nothing. Within a branch
        // the item is non-null, so only the !! on its id or userId fields depends on the data.
        when(item?.pickType) {
            "class_lecture_ranking3" -> {
                observer.fragment.activity?.let {
                    it.startActivity(
                        it.newIntentForLectureDetailActivity(
                            SubHomeToDetailData(
                                item?.id!!,
                                null
                            )
                        )
                    )
                }
            }
            "secret_board_ranking3" -> {
                // File posts open the file detail, other board posts open the feed detail
                if(item?.part==R.string.market_place_sub_menu_file.toResIdString()) {
                    // The part is compared as text with the file sub-menu string resource. On a
                    // match, both id and userId are required to be non-null.
                    observer.fragment.activity?.let{
                        it.startActivity(
                            it.newIntentForSecretFilesDetailActivity(
                                boardId = item?.id!!,
                                userId = item!!.userId!!
                            )
                        )
                    }
                } else {

                    observer.fragment.activity?.let{
                        // The feed detail receives the id without assertion, so a null id is
                        // passed through as is.
                        it.startActivity(it.newIntentHomeFeedShowAllActivity(item?.id))
                    }
                }
            }
            "all_tutor_ranking3" -> {
                observer.fragment.activity?.let{
                    // This is the same tutor detail call as in ItemClickAction: the concern id is
                    // also converted to text and looked up in ConcernSettingManager.
                    it.startActivity(
                        it.newIntentForTutorDetailActivity(item?.studies_id,item?.id,item?.concern_id,
                            ConcernSettingManager.getCodeToString(item?.concern_id.toString())))
                }
            }
            "all_channel_ranking3" -> {
                observer.fragment.activity?.let{
                    it.startActivity(it.newIntentForQuestDetailActivity(item?.id))
                }
            }
        }
    }
}
