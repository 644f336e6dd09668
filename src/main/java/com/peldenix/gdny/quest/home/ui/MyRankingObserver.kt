/*
 * Fills the signed-in user's own ranking row, the fifth ranking slot, from a QuestUserRanking
 * delivered by the fragment's myRanking LiveData. It reaches views through the fragment and reuses
 * the fragment's loadAvatar and showCertiCash, so rows look like those in UserRankingsObserver,
 * except that the rank number here is drawn in the accent colour.
 */
package com.peldenix.gdny.quest.home.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.quest.domain.QuestUserRanking

internal class MyRankingObserver(private val rankingFragment: UserRankingFragment) : Observer<QuestUserRanking> {
    override fun onChanged(myRanking: QuestUserRanking) {
        // When the fragment has no view, the value is dropped and nothing is redrawn until the
        // next emission.
        rankingFragment.view?.let {
            it.findViewById<ConstraintLayout?>(R.id.layout_item_user_ranking5)?.let {
                it.findViewById<ImageView?>(R.id.image_avatar)?.let { imageView ->
                    rankingFragment.loadAvatar(imageView, myRanking, R.drawable.ic_profile_empty)
                }
                it.findViewById<TextView?>(R.id.text_rank)?.let { textView ->
                    textView.text = (myRanking.ranking ?: 0).toString()
                    textView.setTextColor(ContextCompat.getColor(textView.context, R.color.colorAccent))
                }
                it.findViewById<TextView?>(R.id.text_name)?.let { textView ->
                    textView.text = myRanking.name ?: ""
                }
                it.findViewById<TextView?>(R.id.text_description)?.let { textView ->
                    textView.text = myRanking.position ?: ""
                }
                it.findViewById<TextView?>(R.id.text_total_count)?.let { textView ->
                    rankingFragment.showCertiCash(textView, myRanking)
                }

                // The slot becomes visible only after every field is filled, so a half-bound row
                // is never shown.
                it.visibility = View.VISIBLE
            }
        }
    }
}
