/*
 * Callback handed to checkPermissions; invoking it launches the fragment's image picker.
 */
package com.peldenix.gdny.tutor.write.view

class CapturePhotoRef(val f: TutorWriteFragment) : () -> Unit {
    override fun invoke() {
        f.launchImagePicker()
    }
}
