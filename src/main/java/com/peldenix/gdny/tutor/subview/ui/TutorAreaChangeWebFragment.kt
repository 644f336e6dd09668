/*
 * Shows the page for changing the main area. onCreate injects the fragment's dependencies.
 * setWebView runs the base setup, attaches a MainAreaJsBridge named "android", and loads the area
 * page with repository headers. The bridge receives onSchemaToActionListener, which by default is
 * a TutorAreaChangeCloseHandler that finishes the host with a result.
 */
package com.peldenix.gdny.tutor.subview.ui

import android.os.Bundle
import app.config.TutorConfig
import app.webbridge.tutor.MainAreaJsBridge
import com.peldenix.gdny.repository.tutor.TutorRepository
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_tutor_web_view.*
import javax.inject.Inject

class TutorAreaChangeWebFragment : BaseTutorWebViewFragment() {

    @Inject
    lateinit var tutorRepository: TutorRepository


    private var url : String = TutorConfig.TUTOR_HOST+"m/tutor/main/myArea"

    interface MainAreaActionListener {
        fun close()
    }

    /**
     * setWebView reads this when it builds the bridge, so any replacement must be assigned before
     * that point.
     */
    var onSchemaToActionListener: MainAreaActionListener = TutorAreaChangeCloseHandler(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // tutorRepository must be injected here because setWebView reads it later.
        AndroidSupportInjection.inject(this)

    }

    override fun setWebView() {
        super.setWebView()
        val webView = web_view

        webView.addJavascriptInterface(MainAreaJsBridge(fragment = this@TutorAreaChangeWebFragment, actionListener = onSchemaToActionListener), "android")

        webView.run {
            loadUrl(this@TutorAreaChangeWebFragment.url, tutorRepository.makeHeaders())
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(): TutorAreaChangeWebFragment {
            return TutorAreaChangeWebFragment()
        }
    }

}
