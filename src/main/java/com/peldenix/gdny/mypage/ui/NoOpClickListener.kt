/*
 * Shared click listener object whose onClick ignores every click.
 */
package com.peldenix.gdny.mypage.ui

import android.view.View

internal object NoOpClickListener : View.OnClickListener {

    override fun onClick(view: View?) {
        // no-op
    }
}
