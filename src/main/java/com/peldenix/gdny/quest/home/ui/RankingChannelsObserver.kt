/*
 * Binds a list of channels onto fixed ranking rows in the QuestRankingFragment view. Each row gets
 * a cover image, a 1-based rank, a title, a subtitle and counts. It is then shown and given a
 * click listener that opens the channel's detail. fragment is internal so ChannelClickListener can
 * reach it.
 */
package com.peldenix.gdny.quest.home.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.quest.home.adapter2.setImage
import com.peldenix.gdny.quest.home.adapter2.setJoinedAndAmtUserCountForRanking
import com.peldenix.gdny.quest.home.adapter2.setQuestTitle
import com.peldenix.gdny.repository.common.model.Channel

class RankingChannelsObserver(internal val fragment: QuestRankingFragment) : Observer<List<Channel>> {

    override fun onChanged(channels: List<Channel>?) {

        // A null list changes nothing, and a channel is skipped if the fragment's view is gone.
        channels?.forEachIndexed { index, channel ->

            fragment.view?.let {

                // Only the first five channels have a row; later ones are skipped, so the fifth
                // row keeps rank 5.
                val layout = when (index) {
                    0 -> it.findViewById<ConstraintLayout>(R.id.layout_item_quest_ranking1)
                    1 -> it.findViewById<ConstraintLayout>(R.id.layout_item_quest_ranking2)
                    2 -> it.findViewById<ConstraintLayout>(R.id.layout_item_quest_ranking3)
                    3 -> it.findViewById<ConstraintLayout>(R.id.layout_item_quest_ranking4)
                    4 -> it.findViewById<ConstraintLayout>(R.id.layout_item_quest_ranking5)
                    else -> return@forEachIndexed
                }

                layout.findViewById<ImageView>(R.id.image_cover)?.let { it.setImage(channel, R.drawable.ic_img_module_type_c_default) }
                // The rank comes from list order, not from the channel: index 2 shows "3".
                layout.findViewById<TextView>(R.id.text_rank)?.let { it.text = "${(index + 1)}" }
                layout.findViewById<TextView>(R.id.text_title)?.let { it.setQuestTitle(channel) }
                layout.findViewById<TextView>(R.id.text_title2)?.let { fragment.bindSubtitle(it, channel) }

                layout.findViewById<TextView>(R.id.text_total_count)?.let { it.setJoinedAndAmtUserCountForRanking(channel) }


                // Rows are only ever shown here, never hidden.
                layout.visibility = View.VISIBLE

                // Each update replaces the row's earlier listener, so a click opens the channel
                // bound last.
                layout.setOnClickListener(ChannelClickListener(index, channel, this))
            }
        }
    }

}
