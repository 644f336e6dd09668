/*
 * Shares a secret-file deep link built from the board's id, category_id and user_id plus the
 * bookmark state.
 */
package com.peldenix.gdny.secretfile.secretfile_detail.ui

import android.view.View
import app.config.DeepLinkUrls
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.util.extensions.startActionSend

class ShareClickListener(val fragment: SecretFileDetailIntroFragment, val board: Board) : View.OnClickListener{
    override fun onClick(view: View?) {
        // A missing or unchecked menu item gives false; a null id field formats as the text null.
        val isBookmark = if(fragment.bookmarkMenuItem?.isChecked == true) "true" else "false"
        fragment.activity?.startActionSend(String.format(DeepLinkUrls.URL_SECRET_FILE_DETAIL, board.id.toString(), board.category_id.toString(), board.user_id.toString(), isBookmark))
    }
}
