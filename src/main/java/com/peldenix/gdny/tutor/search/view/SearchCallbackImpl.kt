/*
 * Native side of the web search page's callbacks: it opens area selection, pushes an area back
 * into the page, turns a query-string option into a class request, and moves on to the result
 * screen.
 */
package com.peldenix.gdny.tutor.search.view

import android.webkit.WebView
import com.peldenix.talvaren.R
import com.peldenix.gdny.tutor.result.ui.newIntentForTutorRequestResultActivity
import com.peldenix.gdny.util.extensions.decodeUrl
import com.peldenix.gdny.util.extensions.encodeUrl

class SearchCallbackImpl(val fragment:SearchWebFragment): SearchWebFragment.SearchCallback {

    override fun showSearchSelectArea() {
        fragment.activity?.let { it.newIntentForTutorSearchSelectAreaActivity() }?.let {
            // area selection request, handled in SearchWebFragment.onActivityResult
            fragment.startActivityForResult(it, REQUEST_CODE_FOR_SEARCH_SELECT_AREA)
        }
    }

    override fun setArea(areaValue: String) {
        // The value goes through encodeUrl before it is spliced into the single-quoted JavaScript
        // call.
        fragment.requireView().findViewById<WebView>(R.id.web_view).apply {
            this.loadUrl("javascript:set_search_area('${areaValue.encodeUrl()}')")
        }
    }

    override fun close(optionValue: String) {
        // After decodeUrl, "a=1&b=2" becomes {a=1, b=2}, and with a duplicate key the later pair
        // wins. Each pair needs an "=", because the destructuring throws without one.
        val optionMap = optionValue.decodeUrl().split("&").associate {
            val (left, right) = it.split("=")
            left to right
        }

        fragment.tutorSearchViewModel.getTutorClassRequest(HashMap(optionMap))
    }

    override fun requestSuccess(concernId: Long, subjectId: String, address: String, searchId: Long) {
        // With an empty address nothing happens and the screen stays open.
        if(address.isNotEmpty()){
            fragment.startActivity(fragment.activity?.let {
                it.newIntentForTutorRequestResultActivity(concernId, subjectId, address.decodeUrl(), searchId)
            })
            fragment.activity?.onBackPressed()
        }
    }
}
