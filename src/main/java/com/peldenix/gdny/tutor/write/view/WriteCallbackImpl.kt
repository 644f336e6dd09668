/*
 * Turns each web page callback of the tutor writing screen into fragment or activity work. Closing
 * paths set willFinish before calling the activity's back handling. Upload requests first store
 * their URL on the fragment, as imageTag or lastUrl, so the image and video upload observers can
 * hand it back to the page later. Calls that reach the activity skip that step when it is null.
 */
package com.peldenix.gdny.tutor.write.view

import android.app.Activity
import android.content.Intent
import app.config.TutorConfig
import com.peldenix.gdny.group.ui.PlayerActivity
import com.peldenix.gdny.webview.ui.newIntentForWebViewActivity

class WriteCallbackImpl(private val fragment: TutorWriteFragment): TutorWriteFragment.WebViewCallback {

    override fun onCreatedSuccess(classId: String?, tutorId: String?, concernId: String?) {
        fragment.activity?.let {
            fragment.willFinish = true
            val intent = Intent()
            intent.putExtra("EXTRA_CLASS_ID", classId)
            intent.putExtra("EXTRA_TUTOR_ID", tutorId)
            intent.putExtra("EXTRA_CONCERN_ID", concernId)
            // setResult comes before onBackPressed so the result is in place when the activity
            // finishes.
            it.setResult(Activity.RESULT_OK, intent)
            it.onBackPressed()
        }
    }

    override fun close() {
        fragment.willFinish = true
        fragment.activity?.onBackPressed()
    }

    override fun selectArea(area: String?) {
        fragment.activity?.let {
            val intent = it.newIntentForTutorWriteSelectAreaActivity(area)
            // The request code must match the fragment's result handling for the selected area; a
            // null intent starts nothing.
            intent?.let { fragment.startActivityForResult(it, REQUEST_CODE_FOR_SELECT_AREA) }
        }
    }

    override fun openTermsOfUse() {
        fragment.activity?.let {
            // Opens the terms page in a separate web view activity, passing the repository's
            // headers with the tutor host URL.
            val intent = it.newIntentForWebViewActivity(TutorConfig.TUTOR_HOST + "m/tutor/main/termsOfUse", fragment.tutorRepository.makeHeaders())
            intent?.run {
                fragment.startActivity(this)
            }
        }
    }

    override fun imageUpload(url: String?) {
        fragment.imageTag = url
        fragment.checkPermissions(CapturePhotoRef(fragment))
    }

    override fun videoUpload(url: String?) {
        fragment.lastUrl = url
        fragment.showPopup()
    }

    override fun videoPlay(url: String?) {
        if(url != null) {
            fragment.activity?.let {
                val ext = url.split(".").last()
                // The player receives the text after the last slash as the name, e.g. a/b/clip.mp4
                // gives clip.mp4.
                val name = url.split("/").last()
                PlayerActivity.play(it, url, name, false)
            }
        }
    }
}
