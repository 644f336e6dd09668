/*
 * Writes each like-count update into the like-count TextView, formatted by toLikeCount; a null
 * value is passed to it as is.
 */
package com.peldenix.gdny.play.vod.ui

import android.widget.TextView
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.toLikeCount

internal class LikeCountObserver(private val activity: VODPlayerActivity) : Observer<Long?>{
    override fun onChanged(t: Long?) {
        activity.findViewById<TextView>(R.id.tv_like_count)?.text = t.toLikeCount()
    }
}
