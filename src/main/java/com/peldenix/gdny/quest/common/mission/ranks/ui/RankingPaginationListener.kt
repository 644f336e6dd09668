/*
 * Pagination scroll callback that makes the activity load the page after the current one, using
 * the activity's stored mission id.
 */
package com.peldenix.gdny.quest.common.mission.ranks.ui

import com.peldenix.gdny.util.MetaPaginationScrollListener
import com.peldenix.gdny.util.PageModel

internal class RankingPaginationListener(private val activity: MissionRankingActivity) : MetaPaginationScrollListener() {
    override fun onLoadMore(pageModel: PageModel) {
        activity.loadRankings(activity.missionId, pageModel.nextPage)
    }
}
