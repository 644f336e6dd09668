/*
 * Opens the file viewer for the board captured at construction, not whatever board the fragment
 * holds later.
 */
package com.peldenix.gdny.secretfile.secretfile_detail.ui

import android.view.View
import com.peldenix.gdny.repository.common.model.Board

class FileViewerClickListener(val fragment: SecretFileDetailIntroFragment, val board: Board) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.openFileViewer(board)
    }
}
