/*
 * Sends the toolbar back click to the question activity's onBackPressed.
 */
package com.peldenix.gdny.group.ui

import android.view.View

internal class BackClickListener(private val activity : AddAndEditQuestionActivity) : View.OnClickListener{
    override fun onClick(view: View?) {
        activity.onBackPressed()
    }
}
