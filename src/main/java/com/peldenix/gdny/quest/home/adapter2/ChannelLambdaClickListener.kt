/*
 * Click listener holding a fixed channel and position; the clicked view is ignored, and a null
 * function makes the click do nothing.
 */
package com.peldenix.gdny.quest.home.adapter2

import android.view.View
import com.peldenix.gdny.repository.common.model.Channel

class ChannelLambdaClickListener(private val function: ((channel: Channel, position: Int) -> Unit)?, private val channel: Channel, private val position: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        function?.invoke(channel, position)
    }
}
