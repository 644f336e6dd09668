/*
 * Click listener that opens the post screen with board type secret_post through the fragment's
 * activity; it does nothing when there is none.
 */
package com.peldenix.gdny.mypage.ui.learn

import android.view.View

import com.peldenix.gdny.post.md.normal.newIntentForPostActivity

class SecretPostClickListener(private val fragment: ProfileLearnFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.activity?.apply {
            startActivity(newIntentForPostActivity(boardType = "secret_post"))
        }
    }
}
