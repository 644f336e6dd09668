/*
 * Reacts to the OpenCV loader. Only a SUCCESS status triggers a call to setNativeFilter on the
 * activity's filter adapter; all other statuses and install requests are ignored.
 */
package com.peldenix.gdny.taca

import org.opencv.android.InstallCallbackInterface
import org.opencv.android.LoaderCallbackInterface

class OpenCvLoaderCallback(private val activity: TimeLayerActivity) : LoaderCallbackInterface {
    override fun onManagerConnected(status: Int) {
        when (status) {
            LoaderCallbackInterface.SUCCESS -> {
                activity.mTimeLayerFilterRecyclerAdapter.setNativeFilter()
            }
        }
    }

    override fun onPackageInstall(operation: Int, callback: InstallCallbackInterface?) {

    }
}
