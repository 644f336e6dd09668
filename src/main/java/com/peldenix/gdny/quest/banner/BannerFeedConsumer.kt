/*
 * Turns a quest banner feed response into a home list item. It reads only the first feed of the
 * response and stops when that feed has no banners. Otherwise it appends one banner item to the
 * view model's shared item list.
 */
package com.peldenix.gdny.quest.banner

import com.peldenix.gdny.quest.home.QuestHomeType
import com.peldenix.gdny.quest.home.item.QuestHomeBannerItemModel
import com.peldenix.gdny.repository.quest.domain.QuestBannersFeed
import com.peldenix.gdny.repository.quest.model.QuestBannersFeedResponse
import io.reactivex.functions.Consumer

/**
 * 배너 정보를 화면에 뿌려준다.
 */
internal class BannerFeedConsumer(private val presenter: QuestHomeViewModel) : Consumer<QuestBannersFeedResponse> {
    @Throws(Exception::class)
    override fun accept(rsp: QuestBannersFeedResponse) {
        val feed: QuestBannersFeed = rsp.questBannerFeeds[0]
        // 아무런 리소스가 없으면 더이상 갱신 하지 않는다.
        if (feed.banners.isNullOrEmpty()) {
            return
        }
        // An unrecognised feed_type gives null here, so nothing is added for it.
        QuestHomeType.getQuestHomeType(feed.feed_type)?.let {
            val contentsItem = QuestHomeBannerItemModel(feed.banners, it)
            presenter.questHomeItems.add(contentsItem)
        }
    }
}
