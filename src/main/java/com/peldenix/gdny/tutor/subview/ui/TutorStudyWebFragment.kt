/*
 * Shows the detail page for one study class or request. newInstance stores the id and a user flag
 * as arguments, and onCreate injects dependencies and reads them back. setWebView runs the base
 * setup, attaches a TutorJsBridge named "android", and loads the page. The flag chooses the query
 * name: id 42 with false loads class_detail_request?study_class_id=42, and with true it loads
 * study_requests_id=42.
 */
package com.peldenix.gdny.tutor.subview.ui

import android.os.Bundle
import app.config.TutorConfig
import app.webbridge.tutor.TutorJsBridge
import com.peldenix.gdny.repository.tutor.TutorRepository
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_tutor_web_view.*
import javax.inject.Inject

class TutorStudyWebFragment : BaseTutorWebViewFragment() {

    @Inject
    lateinit var tutorRepository: TutorRepository
    /**
     * This stays -1 when there are no arguments; if arguments exist but lack the key, getLong
     * gives 0.
     */
    private var studyClassId: Long = -1
    private var isUser : Boolean = false

    /**
     * The URL ends with '?' so setWebView can append a single name=value pair directly.
     */
    private var url : String = TutorConfig.TUTOR_HOST+"m/tutor/main/class_detail_request?"

    interface TutorSubviewActionListener {
        fun close()
        fun tutorChatRoomCall(channel_Sid : String)
        fun tutorClassRequestListShow(id: Long)
        fun findShow(id: Long)
        fun tutorProfileShow(id: Long)
    }

    /**
     * setWebView reads this, so any replacement must be set before the web view is set up.
     */
    var onSchemaToActionListener: TutorSubviewActionListener = TutorStudyActionHandler(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)

        // newInstance supplies these arguments, and without them both fields keep their defaults.
        this.arguments?.let {
            studyClassId = it.getLong("study_class_id")
            isUser = it.getBoolean("is_user")
        }
    }

    override fun setWebView() {
        super.setWebView()
        val webView = web_view

        webView.addJavascriptInterface(TutorJsBridge(fragment = this@TutorStudyWebFragment, actionListener = onSchemaToActionListener), "android")

        webView.run {
            val urlStr = if(isUser) "study_requests_id=" else "study_class_id="
            val reUrl : String = this@TutorStudyWebFragment.url+urlStr+studyClassId
            loadUrl(reUrl, tutorRepository.makeHeaders())
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(studyClassId:Long, isUser:Boolean): TutorStudyWebFragment {
            val fragment = TutorStudyWebFragment()
            val bundle = Bundle()
            bundle.putLong("study_class_id",    studyClassId)
            bundle.putBoolean("is_user", isUser)
            fragment.arguments = bundle
            return fragment
        }
    }

}
