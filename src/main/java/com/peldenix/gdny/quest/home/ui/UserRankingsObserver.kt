/*
 * Binds the top-ranking list into the fixed ranking slots of the fragment's view, one slot per
 * list entry in order. Each entry fills the avatar, rank, name, position and cash views through
 * the fragment's helpers and then makes its slot visible. Slots that no entry reaches keep their
 * earlier state. With an empty list, nothing changes.
 */
package com.peldenix.gdny.quest.home.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.quest.domain.QuestUserRanking

internal class UserRankingsObserver(private val rankingFragment: UserRankingFragment) : Observer<List<QuestUserRanking>> {
    override fun onChanged(rankings: List<QuestUserRanking>) {
        // The fragment view is looked up again for every entry, so a list that arrives after the
        // view is destroyed is skipped entry by entry.
        rankings.forEachIndexed { index, questUserRanking ->
            rankingFragment.view?.let {
                // The first three entries get their own slot, all later ones share the fourth
                val rankingItemLayout = when (index) {
                    0 -> it.findViewById<ConstraintLayout>(R.id.layout_item_user_ranking1)
                    1 -> it.findViewById<ConstraintLayout>(R.id.layout_item_user_ranking2)
                    2 -> it.findViewById<ConstraintLayout>(R.id.layout_item_user_ranking3)
                    else -> it.findViewById<ConstraintLayout>(R.id.layout_item_user_ranking4)
                }
                // Each child view is optional. A slot layout without, say, a text_total_count
                // simply leaves that field unset.
                rankingItemLayout.findViewById<ImageView?>(R.id.image_avatar)?.let { imageView ->
                    rankingFragment.loadAvatar(imageView, questUserRanking, R.drawable.ic_profile_empty)
                }
                rankingItemLayout.findViewById<TextView?>(R.id.text_rank)?.let { textView ->
                    textView.text = (questUserRanking.ranking ?: 0).toString()
                }
                rankingItemLayout.findViewById<TextView?>(R.id.text_name)?.let { textView ->
                    textView.text = questUserRanking.name ?: ""
                }
                rankingItemLayout.findViewById<TextView?>(R.id.text_description)?.let { textView ->
                    textView.text = questUserRanking.position ?: ""
                }
                rankingItemLayout.findViewById<TextView?>(R.id.text_total_count)?.let { textView ->
                    rankingFragment.showCertiCash(textView, questUserRanking)
                }

                rankingItemLayout.visibility = View.VISIBLE
            }
        }
    }
}
