/*
 * A map step that writes the bitmap into the activity's cache directory under the current
 * millisecond count plus ".jpg" and returns that file. requireActivity throws if the camera
 * fragment is detached.
 */
package com.peldenix.gdny.calltoaction.view

import android.graphics.Bitmap
import com.peldenix.gdny.util.extensions.saveToStorage
import io.reactivex.functions.Function
import java.io.File

/**
 * 사진에 대한 저장처리를 수행한다.
 *
 */
internal class SaveBitmapMapper2(val owner: PhotoQaPresenter) : Function<Bitmap, File> {

    override fun apply(bitmap: Bitmap): File {
        return bitmap.saveToStorage(
                owner.owner.camera.requireActivity().cacheDir,
                System.currentTimeMillis().toString() + ".jpg")
    }

}
