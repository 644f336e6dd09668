/*
 * Deferred action that removes the given image view from layout by setting it to GONE.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View
import androidx.appcompat.widget.AppCompatImageView

internal class HideViewAction(
    private val view: AppCompatImageView
) : Function0<Unit> {
    override fun invoke() {
        view.visibility = View.GONE
    }
}
