/*
 * When the OpenCV manager reports a successful connection, this triggers thumbnail rendering on
 * the activity's filter adapter. Other statuses and package install requests are ignored.
 */
package com.peldenix.gdny.taca

import org.opencv.android.InstallCallbackInterface
import org.opencv.android.LoaderCallbackInterface

class LoaderCallback(private val activity: TimeLayerSingleActivity) : LoaderCallbackInterface {

    override fun onManagerConnected(status: Int) {
        when (status) {
            LoaderCallbackInterface.SUCCESS -> {
                activity.mTimeLayerFilterRecyclerAdapter.setNativeFilter()
            }
            else -> {
            }
        }
    }

    override fun onPackageInstall(operation: Int, callback: InstallCallbackInterface) {
    }
}
