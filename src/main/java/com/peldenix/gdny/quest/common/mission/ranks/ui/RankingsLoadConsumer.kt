/*
 * Applies one page of ranking results to the activity's adapter and switches between the list and
 * the empty-state text.
 */
package com.peldenix.gdny.quest.common.mission.ranks.ui

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import androidx.core.view.isVisible
import com.peldenix.gdny.repository.legacy.model.RankingsResponse
import io.reactivex.functions.Consumer

class RankingsLoadConsumer(private val activity: MissionRankingActivity, private val page: Long) : Consumer<RankingsResponse> {
    override fun accept(rankings: RankingsResponse) {
        // A null list leaves the adapter untouched; page 1 replaces its contents, and any later
        // page is appended.
        rankings.rankings?.run {
            when (page) {
                1L -> activity.missionRankingAdapter.setData(this)
                else -> activity.missionRankingAdapter.addData(this)
            }
        }

        // Null and empty lists both count as having no rankings.
        val hasRankings =
            (rankings.rankings != null) && rankings.rankings.isNotEmpty()

        activity.findViewById<TextView>(R.id.text_rankings_empty)?.run {
            this.isVisible = !hasRankings
        }

        activity.findViewById<RecyclerView>(R.id.recycler_mission_rank)?.run {
            this.isVisible = hasRankings
        }
    }
}
