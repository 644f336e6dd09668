/*
 * The end action of fadeOut, which starts fadeIn again on the same view and so closes the loop.
 */
package com.peldenix.gdny.fifteen_qna.list.adapters

import android.view.View

internal class FadeOutEndRunnable(private val holder: MediumViewHolder, private val view: View) : Runnable {
    override fun run() {
        holder.fadeIn(view)
    }
}
