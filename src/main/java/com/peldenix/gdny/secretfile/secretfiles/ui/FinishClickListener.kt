/*
 * Click listener that finishes the secret files activity, closing the screen.
 */
package com.peldenix.gdny.secretfile.secretfiles.ui

import android.view.View

internal class FinishClickListener(private val activity: NewSecretFilesActivity): View.OnClickListener {

    override fun onClick(v: View) {
        activity.finish()
    }
}
