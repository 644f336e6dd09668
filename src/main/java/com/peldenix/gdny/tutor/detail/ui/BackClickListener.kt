/*
 * Forwards any click on the view it is attached to into the activity's back-press handling.
 */
package com.peldenix.gdny.tutor.detail.ui

import android.view.View
import androidx.appcompat.app.AppCompatActivity

internal class BackClickListener(private val activity: AppCompatActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.onBackPressed()
    }

}
