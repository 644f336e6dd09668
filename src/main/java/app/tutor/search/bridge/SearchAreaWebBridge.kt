/*
 * Receives URI messages that page script passes through a JavaScript interface and, for the gdny
 * host, either backs out of the screen or hands the chosen area value to the listener. Other hosts
 * and paths are ignored.
 */
package app.tutor.search.bridge

import android.net.Uri
import android.webkit.JavascriptInterface
import androidx.fragment.app.Fragment
import com.peldenix.gdny.tutor.search.view.TutorSearchWebFragment
import com.peldenix.gdny.util.DuplicatedCallBlocker
import timber.log.Timber

class SearchAreaWebBridge(
    private val fragment: Fragment?,
    private val listener: TutorSearchWebFragment.SearchAreaActionListener
) {
    private val duplicatedCallBlocker by lazy { DuplicatedCallBlocker<String>() }

    @JavascriptInterface
    fun moveNative(dataURI: String?) {
        dataURI?.let {
            // URIs that the blocker reports as duplicated are dropped before any parsing.
            if (duplicatedCallBlocker.isDuplicated(dataURI)) return

            Timber.d("Move Native URL : $dataURI")
            val uri = Uri.parse(dataURI)

            when(uri.host) {
                "gdny" -> {
                    when(uri.path) {
                        "/m/close" -> fragment?.activity?.runOnUiThread {
                            fragment?.activity?.onBackPressed()
                        }

                        "/m/select_search_area" -> fragment?.activity?.runOnUiThread {
                            listener.selected(uri.getQueryParameter("value"))
                        }
                        else -> {}
                    }
                }
                else -> {}
            }
        }
    }
}
