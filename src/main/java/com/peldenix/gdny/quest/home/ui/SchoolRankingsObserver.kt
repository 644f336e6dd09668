/*
 * Redraws the school ranking list each time the rankings change. It first hides every child of the
 * ranking container. It then fills one fixed row per ranking with the logo, rank, name, joined
 * count and certi text and shows that row, so rows without a ranking stay hidden.
 */
package com.peldenix.gdny.quest.home.ui

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.quest.domain.QuestSchoolRanking
import com.peldenix.gdny.util.extensions.toStringPrice
import timber.log.Timber

class SchoolRankingsObserver(private val fragment: SchoolRankingFragment): Observer<List<QuestSchoolRanking>> {


    override fun onChanged(rankings: List<QuestSchoolRanking>?) {
        Timber.d("schoolRankings!!!! ${rankings}")

        fragment.view?.let {
            // 갱신될 때마다 안보이게 한다.
            it.findViewById<LinearLayout>(R.id.layout_ranking)?.let {

                val childCount = it.childCount

                // With no children, 0..-1 is empty and the loop does not run.
                for (i in 0..childCount - 1) {

                    it.getChildAt(i).visibility = View.GONE
                }
            }

        }

        // A null list leaves every row hidden after the step above.
        rankings?.forEachIndexed { i, ranking ->

            fragment.view?.let {

                // Indices 0 to 2 each get their own row. Index 3 and every later index write into
                // the fourth row, so with six rankings that row ends up showing the sixth.
                val layout = when (i) {
                    0 -> it.findViewById<ConstraintLayout>(R.id.layout_item_school_ranking1)
                    1 -> it.findViewById<ConstraintLayout>(R.id.layout_item_school_ranking2)
                    2 -> it.findViewById<ConstraintLayout>(R.id.layout_item_school_ranking3)
                    else -> it.findViewById<ConstraintLayout>(R.id.layout_item_school_ranking4)
                }

                layout.findViewById<ImageView>(R.id.image_avatar)?.let { fragment.loadSchoolLogo(it, ranking, R.drawable.ic_profile_empty) }
                // A missing rank shows "0", and a missing name shows empty text.
                layout.findViewById<TextView>(R.id.text_rank)?.let { it.text = "${(ranking.ranking ?: 0L)}" }
                layout.findViewById<TextView>(R.id.text_name)?.let { it.text = (ranking.name ?: "") }
                layout.findViewById<TextView>(R.id.text_description)?.let { it.text = fragment.getString(R.string.quest_school_ranking_joined_user_count, (ranking.selected_school_count?.toStringPrice() ?: "0"))}
                layout.findViewById<TextView>(R.id.text_total_count)?.let { fragment.bindCertiText(it, ranking) }

                layout.visibility = View.VISIBLE

            }

        }
    }


}
