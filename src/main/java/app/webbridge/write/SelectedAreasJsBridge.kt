/*
 * Bridges the area-selection web page to OnAreaSelectedListener. moveNative ignores null and
 * duplicated strings, parses the rest, and accepts only host gdny with path /m/selected_areas. A
 * match posts a SelectedAreasRunnable to the activity's UI thread, where the checked query
 * parameter reaches the listener.
 */
package app.webbridge.write

import android.net.Uri
import android.webkit.JavascriptInterface
import androidx.fragment.app.Fragment
import com.peldenix.gdny.tutor.write.view.SelectAreaFragment.OnAreaSelectedListener

class SelectedAreasJsBridge(
    private val fragment: Fragment?,
    internal val actionListener: OnAreaSelectedListener
) {
    /**
     * Each bridge instance gets its own blocker on the first non-null call.
     */
    private val callBlocker by lazy(WriteBridgeCallBlockerFactory)

    @JavascriptInterface
    fun moveNative(urlString: String?) {
        urlString?.let {

            // 중복 호출 방지
            if(callBlocker.isDuplicated(it)) {
                return
            }

            timber.log.Timber.d("Move Native URL : $it")
            val uri = Uri.parse(it)
            uri.host?.let { host ->
                when(host) {
                    "gdny" -> {
                        when(uri.path) {
                            "/m/selected_areas" -> {
                                // Nothing runs if the fragment is null or has no activity.
                                fragment?.activity?.runOnUiThread(SelectedAreasRunnable(uri, this, it))
                            }
                            else -> {}
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
