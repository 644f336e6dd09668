/*
 * Checks a set of permissions against the fragment's context and, if any is denied, requests the
 * whole set with CameraController.REQUEST_PERMISSIONS. A true result tells the caller to stop and
 * wait for the outcome.
 */
package com.peldenix.gdny.calltoaction.camera2

import android.content.pm.PackageManager.PERMISSION_DENIED
import androidx.fragment.app.Fragment
import com.peldenix.gdny.util.extensions.checkSelfPermissions

/**
 * @return unChecked = true, all granted = false
 */
internal fun checkPermissions(fragment: Fragment, vararg grants: String): Boolean {
    val results = fragment.requireContext().checkSelfPermissions(
            *grants
    )
    val unChecked = results.contains(PERMISSION_DENIED)
    if (unChecked) {
        fragment.requestPermissions(
                grants,
                CameraController.REQUEST_PERMISSIONS
        )
    }
    return unChecked
}
