/*
 * Receives URL strings from page script through moveNative and drops any the blocker reports as
 * duplicated. For the remaining strings, it posts a ChangeMainAreaRunnable to the fragment's
 * activity UI thread when the host is gdny and the path is exactly /m/change_main_area. Every
 * other host or path is ignored.
 */
package app.webbridge.tutor

import android.net.Uri
import android.webkit.JavascriptInterface
import androidx.fragment.app.Fragment
import com.peldenix.gdny.tutor.subview.ui.TutorAreaChangeWebFragment.MainAreaActionListener

class MainAreaJsBridge(
    private val fragment: Fragment?,
    internal val actionListener: MainAreaActionListener
) {
    /**
     * Built on the first non-null call, so each bridge instance keeps its own blocker.
     */
    private val callBlocker by lazy(MainAreaCallBlockerFactory)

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
                            "/m/change_main_area" -> {
                                // This is skipped silently when the fragment is null or has no
                                // activity attached.
                                fragment?.activity?.runOnUiThread(ChangeMainAreaRunnable(this, it))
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
