/*
 * Builds a CameraFragment on demand, passes it to the parent fragment's addFragment under
 * R.id.fragment_camera, tagged with its simple class name, and returns that same instance.
 */
package com.peldenix.gdny.calltoaction.view

import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.addFragment

/**
 * Provides the lazy CameraFragment
 */
internal class CameraFragmentProvider(private val fragment: CallToActionFragment) : () -> CameraFragment {

    /**
     * Provides and attaches the CameraFragment
     */
    override fun invoke(): CameraFragment {

        val cameraFragment = CameraFragment.newInstance()

        fragment.addFragment(
            CameraFragment::class.java.simpleName,
            R.id.fragment_camera
        ) { cameraFragment }

        return cameraFragment
    }
}
