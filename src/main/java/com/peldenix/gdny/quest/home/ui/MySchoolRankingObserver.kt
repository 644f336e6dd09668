/*
 * Fills the row for the user's own school from a single ranking value. The row is hidden when the
 * ranking has no name. Otherwise its logo, rank, name, joined count and certi text are bound
 * through helpers on SchoolRankingFragment, and then it is shown.
 */
package com.peldenix.gdny.quest.home.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.quest.domain.QuestSchoolRanking
import com.peldenix.gdny.util.extensions.toStringPrice

class MySchoolRankingObserver(private val fragment: SchoolRankingFragment) : Observer<QuestSchoolRanking> {

    override fun onChanged(ranking: QuestSchoolRanking?) {

        fragment.view?.findViewById<ConstraintLayout>(R.id.layout_item_school_ranking5)?.let { layout ->

            ranking?.let {

                if (ranking.name == null) {
                    layout.visibility = View.GONE
                    // Because let is inline, this return leaves onChanged itself, so nothing below
                    // runs for a nameless ranking.
                    return
                }

                fragment.view?.findViewById<ConstraintLayout>(R.id.layout_item_school_ranking5)?.let {

                    it.findViewById<ImageView>(R.id.image_avatar)?.let { fragment.loadSchoolLogo(it, ranking, R.drawable.ic_profile_empty) }

                    it.findViewById<TextView>(R.id.text_rank)?.let {

                        // A missing rank shows as "0".
                        it.text = "${(ranking.ranking ?: 0L)}"
                        // Only this row sets a rank colour here; rows bound by
                        // SchoolRankingsObserver keep the layout's colour.
                        it.setTextColor(ContextCompat.getColor(it.context, R.color.colorAccent))
                    }

                    it.findViewById<TextView>(R.id.text_name)?.let { it.text = (ranking.name ?: "") }
                    // The joined count falls back to "0" when selected_school_count is null.
                    it.findViewById<TextView>(R.id.text_description)?.let { it.text = fragment.getString(R.string.quest_school_ranking_joined_user_count, (ranking.selected_school_count?.toStringPrice() ?: "0"))}
                    it.findViewById<TextView>(R.id.text_total_count)?.let { fragment.bindCertiText(it, ranking) }

                    it.visibility = View.VISIBLE
                }
            }
        }
    }
}
