/*
 * Closes the reply screen without a video: it finishes with no uri, then switches to fade
 * animations.
 */
package com.peldenix.gdny.video15s.videoreply.ui

import android.view.View
import com.peldenix.talvaren.R

internal class CloseClickListener(val context: VideoReplyMainFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        context.activity?.let {
            context.finishWithResult(it, null)
            // overridePendingTransition only takes effect when called right after finish.
            it.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }

    }
}
