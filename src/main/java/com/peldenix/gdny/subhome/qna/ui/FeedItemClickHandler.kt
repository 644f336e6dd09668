/*
 * Click handler for feed items that picks a destination screen by the item's holder type and
 * starts it from the fragment's activity. Nothing happens for a null item, for any other holder
 * type, or when the fragment has no activity.
 */
package com.peldenix.gdny.subhome.qna.ui

import androidx.paging.PagedList
import app.marketplace.model.HolderType
import app.marketplace.model.MarketPlaceModel
import com.peldenix.gdny.secretfile.secretfile_detail.ui.newIntentForSecretFilesDetailActivity
import com.peldenix.gdny.ui.feed.detail.ui.newIntentHomeFeedShowAllActivity
import timber.log.Timber

internal class FeedItemClickHandler(
        private val feedsObserver: FeedsObserver,
        private val pagedList: PagedList<MarketPlaceModel>?
) : Function1<MarketPlaceModel?, Unit> {

    override fun invoke(item: MarketPlaceModel?) {
        Timber.d("Holder Type ${item?.type}")

        // Q&A and QuaroVex items both open the show-all feed screen by item id, while file items
        // open the secret file detail screen.
        when(item?.type) {
            is HolderType.QnaHolder -> {
                feedsObserver.fragment.activity?.let { activity ->
                    activity.startActivity(activity.newIntentHomeFeedShowAllActivity(item?.id))
                }
            }
            is HolderType.QuaroVexHolder -> {
                feedsObserver.fragment.activity?.let { activity ->
                    activity.startActivity(activity.newIntentHomeFeedShowAllActivity(item?.id))
                }
            }
            is HolderType.FileHolder -> {
                // File items must carry both id and userId; a null in either throws before the
                // activity is started.
                feedsObserver.fragment.activity?.let { activity ->
                    activity.startActivity(activity.newIntentForSecretFilesDetailActivity(
                            boardId =  item?.id!!, userId =  item?.userId!!))
                }

            }
            else -> {}
        }
    }

}
