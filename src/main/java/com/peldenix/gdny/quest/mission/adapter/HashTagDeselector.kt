/*
 * Function object that clears one tag's selection; HashTagAdapter.update passes it to ifNull.
 */
package com.peldenix.gdny.quest.mission.adapter

import com.peldenix.gdny.quest.hashtag.model.HashTagViewModel

internal class HashTagDeselector(private val hashTag: HashTagViewModel) : () -> Unit {
    override fun invoke() {
        hashTag.seleced = false
    }
}
