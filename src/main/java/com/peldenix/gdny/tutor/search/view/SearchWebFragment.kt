/*
 * Hosts the web-based tutor search page and connects it to native code. onViewCreated reads the
 * launch arguments, extends the page URL with them, then sets up the activity-scoped view model,
 * toolbar, web view and observers. The page calls back through a JavaScript bridge named "android"
 * backed by SearchCallbackImpl. Area selection results come back through onActivityResult and are
 * pushed into the page by a JavaScript call.
 */
package com.peldenix.gdny.tutor.search.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.config.TutorConfig
import app.tutor.search.bridge.SearchWebBridge
import app.tutor.search.bridge.classlist.ClassListViewModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.tutor.TutorRepository
import com.peldenix.gdny.util.UserAgentInterceptor
import com.peldenix.gdny.util.extensions.encodeUrl
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import timber.log.Timber

/**
 * 선생님 찾기 - 검색
 */
class SearchWebFragment : DaggerFragment() {

    /**
     * Packs the launch values under the keys that onViewCreated reads back, so the key strings
     * must match on both sides.
     */
    companion object {
        @JvmStatic
        fun newInstance(concernId: Long, requiredClassId: Long, searchId: Long, address: String, subjectId: String): SearchWebFragment {
            return SearchWebFragment().apply {
                arguments = Bundle().apply {
                    putLong("EXTRA_CONCERN_ID", concernId)
                    putLong("required_classe_id", requiredClassId)
                    putLong("search_id", searchId)
                    putString("address", address)
                    putString("subject_id", subjectId)
                }
            }
        }
    }

    @Inject
    lateinit var localRepository: LocalRepository
    @Inject
    lateinit var tutorRepository: TutorRepository
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var tutorSearchViewModel: ClassListViewModel

    /**
     * Internal so HomeNavigationAction can pass it on. For this id and the other ids, -1 means not
     * given.
     */
    internal var concernId : Long = -1L
    private var requiredClassId : Long = -1L
    private var searchId : Long = -1L
    private var address : String = ""
    private var subjectId : String = ""

    /**
     * Base search page address, extended in onViewCreated from the arguments.
     */
    private var url = "${TutorConfig.TUTOR_HOST}m/tutor/main/simpleFind"
    /**
     * Created with the fragment and handed to the JavaScript bridge in setWebView.
     */
    private var callback : SearchCallback = SearchCallbackImpl(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_tutor_web_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the ids stay -1 and the base URL is loaded unchanged.
        arguments?.let {
            this.concernId = it.getLong("EXTRA_CONCERN_ID",-1L)
            this.requiredClassId = it.getLong("required_classe_id",-1L)
            this.searchId = it.getLong("search_id",-1L)
            this.address = it.getString("address")
            this.subjectId = it.getString("subject_id")

            // url 조합
            if(this.concernId > -1){
                url += "/${this.concernId}"
            }
            if(this.requiredClassId > -1){
                url += "?required_classe_id=${this.requiredClassId}"
            }
            if(this.searchId > -1){
                url += "?search_id=${this.searchId}"
            }
            if(this.address.isNotEmpty()){
                url += "?addr=${this.address.encodeUrl()}"
                // The subject code is appended with & after an address and with ? otherwise.
                if(this.subjectId.isNotEmpty()){
                    url += "&subject_code=${this.subjectId}"
                }
            }else{
                if(this.subjectId.isNotEmpty()){
                    url += "?subject_code=${this.subjectId}"
                }
            }
        }

        // The view model is scoped to the activity, so screens in that activity share one
        // instance. A fragment with no activity throws instead of continuing.
        getActivity()?.apply {
            tutorSearchViewModel =  ViewModelProviders.of(this,viewModelFactory)[ClassListViewModel::class.java]
            setToolbar()
            // tutorSearchViewModel must already be assigned here, since setObserve and
            // SearchCallbackImpl.close both read it.
            setWebView()
            setObserve()
        } ?: throw Exception("Invalid Activity")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setObserve() = with(tutorSearchViewModel) {
        // Meta responses follow the fragment's lifecycle, but loading state follows the view
        // lifecycle. That way LoadingObserver, which calls requireView, stops when the view is
        // destroyed.
        getMeta().observe(this@SearchWebFragment, ClassListObserver(this@SearchWebFragment))
        loadingState.observe(viewLifecycleOwner, LoadingObserver(this@SearchWebFragment))
    }

    private fun setToolbar() {
        requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            // A given required class id switches the title to the request-writing variant.
            this.title = if(this@SearchWebFragment.requiredClassId > -1L) {
                getString(R.string.tutor_search_request_write_app_bar_title)
            }else{
                getString(R.string.tutor_search_app_bar_title)
            }
            setNavigationIcon(R.drawable.nav_ic_back)
            this.setNavigationOnClickListener(BackClickListener(this@SearchWebFragment))
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setWebView() {
        // This static call turns off web contents debugging for every WebView in the process, not
        // just this one.
        WebView.setWebContentsDebuggingEnabled(false)
        requireView().findViewById<WebView>(R.id.web_view).apply {
            this.settings.javaScriptEnabled = true
            this.settings.setBuiltInZoomControls(false)
            this.settings.setDisplayZoomControls(false)
            this.settings.setSupportZoom(false)
            this.settings.builtInZoomControls = true
            this.settings.loadWithOverviewMode = true
            this.settings.useWideViewPort = true
            // Loads skip the HTTP cache and are fetched from the network.
            this.settings.setCacheMode(WebSettings.LOAD_NO_CACHE)

            this.settings.domStorageEnabled = true
            // Appends UserAgentInterceptor's string to the platform's default user agent instead
            // of replacing it.
            this.settings.userAgentString = this.settings.userAgentString + UserAgentInterceptor.getUserAgent()
            this.settings.allowFileAccess = true
            this.settings.javaScriptCanOpenWindowsAutomatically = true
            this.settings.setAppCacheEnabled(true)

            // Exposes SearchWebBridge to page scripts as window.android, and its calls reach this
            // fragment through callback.
            this.addJavascriptInterface(SearchWebBridge(this@SearchWebFragment, this@SearchWebFragment.callback),"android")
            this.webViewClient = SearchWebViewClient(this@SearchWebFragment)
            this.webChromeClient = TutorSearchWebChromeClient(this, this@SearchWebFragment)

            // The repository's headers go with this initial request only, not with later
            // navigations.
            this.loadUrl(this@SearchWebFragment.url,tutorRepository.makeHeaders())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // area selection request started by SearchCallbackImpl.showSearchSelectArea
        if(requestCode == REQUEST_CODE_FOR_SEARCH_SELECT_AREA && resultCode == Activity.RESULT_OK){
            // If the extra is missing, the string template writes the text null into the
            // JavaScript call.
            val selected = data?.getStringExtra(SELECTED_AREA)
            Timber.d("Selected Area : ${selected}")
            requireView().findViewById<WebView>(R.id.web_view).apply {
                // Calls the same page function as SearchCallbackImpl.setArea, here fed by the area
                // screen's result.
                this.loadUrl("javascript:set_search_area('${selected?.encodeUrl()}')")
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Contract that the JavaScript bridge calls into. SearchCallbackImpl is the implementation
     * used here.
     */
    interface SearchCallback {
        fun showSearchSelectArea()
        fun setArea(value:String)
        fun close(option: String)
        fun requestSuccess(concernId: Long, subjectId: String, address: String, searchId: Long)
    }

}
