/*
 * The end action of fadeIn, which starts the matching fadeOut on the same view.
 */
package com.peldenix.gdny.fifteen_qna.list.adapters

import android.view.View

internal class FadeInEndRunnable(private val holder: MediumViewHolder, private val view: View): Runnable {
    override fun run() {
        holder.fadeOut(view)
    }
}
