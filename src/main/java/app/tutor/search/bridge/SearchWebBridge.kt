/*
 * Handles URI messages from the search page's script and passes them to the search callback on the
 * UI thread. A close host backs out of the screen. Paths under the gdny host open the area picker,
 * return a search value, or report a successful request. Unknown hosts and paths do nothing.
 */
package app.tutor.search.bridge

import android.net.Uri
import android.webkit.JavascriptInterface
import androidx.fragment.app.Fragment
import com.peldenix.gdny.tutor.search.view.SearchWebFragment
import com.peldenix.gdny.util.DuplicatedCallBlocker
import timber.log.Timber

class SearchWebBridge(private val fragment: Fragment?, private val listener: SearchWebFragment.SearchCallback) {
  /**
   * One lazily built instance is reused by every call of this bridge, so a URI it reports as
   * duplicated is dropped before parsing.
   */
  private val duplicatedCallBlocker by lazy { DuplicatedCallBlocker<String>() }

  @JavascriptInterface
  fun moveNative(dataURI: String?) {
    dataURI?.let {
      if (duplicatedCallBlocker.isDuplicated(dataURI)) return

      Timber.d("Move Native URL : $dataURI")
      val uri = Uri.parse(dataURI)

      when (uri.host) {
        "close" -> fragment?.activity?.runOnUiThread {
          fragment?.activity?.onBackPressed()
        }

        "gdny" ->
          when (uri.path) {
            "/m/select_search_area_show" -> fragment?.activity?.runOnUiThread {
              listener.showSearchSelectArea()
            }

            "/m/search_result" -> fragment?.activity?.runOnUiThread {
              listener.close(uri.getQueryParameter("value"))
            }

            "/m/request_success" -> fragment?.activity?.runOnUiThread {
              // A requestId holding the literal text undefined ends the callback early, before any
              // id is parsed.
              if (uri.getQueryParameter("requestId") == "undefined") return@runOnUiThread

              // Both ids must be numeric; a message with a missing or non-numeric value is ignored.
              val concernId = uri.getQueryParameter("concernId")?.toLongOrNull() ?: return@runOnUiThread
              // subjectId and address are passed on unchanged and may be null.
              val subjectId = uri.getQueryParameter("subjectId")
              val address = uri.getQueryParameter("address")
              val requestId = uri.getQueryParameter("requestId")?.toLongOrNull() ?: return@runOnUiThread

              listener.requestSuccess(
                concernId,
                subjectId,
                address,
                requestId
              )
            }
            else -> {}
          }
        else -> {}
      }
    }
  }
}
