/*
 * Click listener that shows the people-full message as a toast on the sub-function's quest
 * fragment for every click, with the text looked up through its own context.
 */
package com.peldenix.gdny.quest.detail.function

import android.content.Context
import android.view.View
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.util.extensions.showToast

class NormalFullClickListener(
    private val context: Context,
    private val subFunction: NormalSubFunction,
    private val channel: Channel,
    private val timeMillis: Long,
    private val runFun: () -> Unit,
    private val joinable: Boolean
) : View.OnClickListener {
    /**
     * The clicked view is not read, so a null v is fine.
     */
    override fun onClick(v: View?) {
        subFunction.questFragment.showToast(context.getString(R.string.quest_detail_people_full_message))
    }
}
