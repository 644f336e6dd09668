/*
 * Rank tab of the quest detail. Each questInfo emission asks the shared detailViewModel for rank
 * data. Each rankResponse then fills the personal rank group through showMyRanking and fills the
 * full ranking list through the adapter. Both observers are registered with the fragment itself as
 * lifecycle owner.
 */
package com.peldenix.gdny.quest.detail.ui.info

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.QuestTabRankBinding
import com.peldenix.talvaren.R
import com.peldenix.gdny.quest.detail.adapter.RankingAdapter
import com.peldenix.gdny.repository.channel.model.MyRanking
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.glide.GlideUtils

class QuestRankFragment : BaseQuestDetailFragment<QuestTabRankBinding>(R.layout.fragment_quest_tab_rank) {
    lateinit var questDetailRankingAdapter: RankingAdapter

    fun showMyRanking(myRankings: List<MyRanking>?) {
        // The chain yields null when the list is null or empty or the first entry has no
        // user_mission. That null goes to ifNull with HideRankGroupAction. Rank, counts and
        // penalty are read through the myRanking label, so they come from the MyRanking entry.
        myRankings?.firstOrNull()?.run myRanking@{
            user_mission?.run {
                requireView().findViewById<AppCompatImageView>(R.id.image_quest_rank_avatar)
                    .run {
                        GlideUtils.loadCircleImage(this@run, user_avatar)
                    }

                requireView().findViewById<AppCompatTextView>(R.id.text_quest_rank_number)
                    .run {
                        // A null rank shows "0".
                        this@run.text = this@myRanking.rank?.toString() ?: "0"
                    }

                requireView().findViewById<AppCompatTextView>(R.id.text_quest_rank_nickname)
                    .run {
                        this@run.text = user_nickname
                    }

                requireView().findViewById<AppCompatTextView>(R.id.text_quest_rank_success_percent)
                    .run {
                        // Example: 3 successes and 1 failure give 3.0 / 4 * 100 = 75, shown as the
                        // label followed by 75%. With both counts zero, the division gives NaN,
                        // and toInt turns it into 0.
                        this@run.text = StringBuilder()
                            .append("성공률")
                            .append((this@myRanking.success_counts!!.toDouble() / (this@myRanking.success_counts!! + this@myRanking.fail_counts!!) * 100).toInt())
                            .append('%')
                            .toString()
                    }
                requireView().findViewById<AppCompatTextView>(R.id.text_quest_rank_fail_count)
                    .run {
                        this@run.text = "(실패${this@myRanking.fail_counts})"
                    }
                requireView().findViewById<AppCompatTextView>(R.id.text_quest_rank_fine)
                    .run {
                        this@run.text = "벌금${this@myRanking.penalty}원"
                    }
            }
        }.ifNull(HideRankGroupAction(this))
    }

    private fun setupRankingAdapter() {
        // NoOpRankingAction makes item taps do nothing.
        questDetailRankingAdapter = RankingAdapter(NoOpRankingAction)

        requireView()
            .findViewById<RecyclerView>(R.id.recycler_all_rank)
            .apply {
                adapter = questDetailRankingAdapter
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The lateinit adapter is assigned before super.onViewCreated so it exists before the base
        // class goes on. RankingObserver reads it and would throw if it were unassigned.
        setupRankingAdapter()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setObserve() {
        super.setObserve()
        detailViewModel.run {
            // Each quest emission starts a rank load, whose result arrives through rankResponse on
            // the next line.
            questInfo.observe(this@QuestRankFragment, RankChannelObserver(this@QuestRankFragment))
            rankResponse.observe(this@QuestRankFragment, RankingObserver(this@QuestRankFragment))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
