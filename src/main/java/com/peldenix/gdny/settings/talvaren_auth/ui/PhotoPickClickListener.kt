/*
 * On click, opens the fragment's picker for image MIME types with the photo action title, under
 * MAKE_PHOTO so the result returns to onActivityResult.
 */
package com.peldenix.gdny.settings.talvaren_auth.ui

import android.view.View
import app.config.MimeTypes
import com.peldenix.talvaren.R

internal class PhotoPickClickListener(
    private val fragment: TalvarenAuthStepTwoFragment): View.OnClickListener {
    override fun onClick(view: View) {
        val mimeTypes = MimeTypes.MIMETYPES_FOR_IMAGE
        val title = fragment.getString(R.string.action_photo)
        fragment.pickFile(mimeTypes, title, TalvarenAuthStepTwoFragment.MAKE_PHOTO)
    }
}
