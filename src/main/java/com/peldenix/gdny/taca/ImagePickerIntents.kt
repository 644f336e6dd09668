/*
 * Writes Matisse's shared selection settings for a countable, image-only pick of up to
 * maxSelectable items (10 by default). It then returns a plain intent for ImagePickerActivity. The
 * intent carries no extras, because the settings live in Matisse's SelectionSpec singleton, so
 * this must run before the activity starts.
 */
package com.peldenix.gdny.taca

import android.content.Intent
import android.content.pm.ActivityInfo
import androidx.fragment.app.FragmentActivity
import com.peldenix.gdny.util.getDp
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType

fun FragmentActivity.newIntentForImagePickerActivity(maxSelectable: Int = 10): Intent {
    Matisse
        .from(this)
        .choose(MimeType.ofImage())
        .countable(true)
        .maxSelectable(maxSelectable)
        .gridExpectedSize(getDp(120))
        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
        .thumbnailScale(0.85f)
        .showSingleMediaType(true)
        .imageEngine(GlideImageEngine())

    return Intent(this, ImagePickerActivity::class.java)
}
