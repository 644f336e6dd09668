/*
 * Opens the profile of the board's user_id from the host activity; if the fragment has no
 * activity, the click does nothing.
 */
package com.peldenix.gdny.secretfile.secretfile_detail.ui

import android.view.View
import com.peldenix.gdny.mypage.ui.newIntentForProfileActivity
import com.peldenix.gdny.repository.common.model.Board

class ProfileClickListener(val fragment: SecretFileDetailIntroFragment, val board: Board): View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.let { it.startActivity(it.newIntentForProfileActivity(board.user_id)) }
    }
}
