/*
 * Click listener that shows the people-full message as a toast through the host's quest fragment
 * on every click, taking the text from the context it was built with.
 */
package com.peldenix.gdny.quest.detail.function

import android.content.Context
import android.view.View
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.util.extensions.showToast

class HostFullClickListener(
    private val context: Context,
    private val timeMillis: Long,
    private val joinable: Boolean,
    private val host: QuestSubFunctionImpl,
    private val channel: Channel,
    private val runFun: () -> Unit
) : View.OnClickListener {
    /**
     * The clicked view is not read, so a null v does not matter.
     */
    override fun onClick(v: View?) {
        host.questFragment.showToast(context.getString(R.string.quest_detail_people_full_message))
    }
}
