/*
 * Reports a click as listener(position, item, !isSelected), the state a toggle would reach, read
 * from the row view; it changes nothing itself.
 */
package com.peldenix.gdny.quest.mission.adapter

import android.view.View
import com.peldenix.gdny.quest.hashtag.model.HashTagViewModel

internal class HashTagClickListener(private val view: View, private val holder: HashTagAdapter.HashTagViewHolder, private val hashTag: HashTagViewModel, private val listener: (Int, HashTagViewModel, Boolean) -> Unit, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View) =  listener(position, hashTag, !this.view.isSelected)
}
