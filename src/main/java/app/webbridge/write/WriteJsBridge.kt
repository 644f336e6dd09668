/*
 * Turns navigation URLs from the write web page into WebViewCallback calls. moveNative ignores
 * null strings and strings the blocker reports as duplicated, then parses the rest. With host
 * gdny, it matches the path exactly against seven routes and posts the chosen Runnable to the
 * fragment's activity UI thread. Most Runnables pass one or more query parameters, which may be
 * null, to the callback. The terms-of-use and close Runnables take no parameters. Unmatched hosts
 * or paths fall into empty else branches.
 */
package app.webbridge.write

import android.net.Uri
import android.webkit.JavascriptInterface
import androidx.fragment.app.Fragment
import com.peldenix.gdny.tutor.write.view.TutorWriteFragment.WebViewCallback

class WriteJsBridge(
    private val fragment: Fragment?,
    internal val actionListener: WebViewCallback
) {
    /**
     * Lazily created on the first non-null URL, with one blocker per bridge instance.
     */
    private val callBlocker by lazy(WriteCallBlockerFactory)

    /**
     * WebView calls this from a background thread, so callback work is posted to the UI thread.
     */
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
                            "/m/card_create_success" -> {
                                fragment?.activity?.runOnUiThread(CardCreateSuccessRunnable(uri, this, it))
                            }
                            "/m/image_upload" -> {
                                fragment?.activity?.runOnUiThread(ImageUploadRunnable(uri, this, it))
                            }
                            "/m/video_play" -> {
                                fragment?.activity?.runOnUiThread(VideoPlayRunnable(uri, this, it))
                            }
                            "/m/video_upload" -> {
                                fragment?.activity?.runOnUiThread(VideoUploadRunnable(uri, this, it))
                            }
                            "/m/select_areas" -> {
                                fragment?.activity?.runOnUiThread(SelectAreaRunnable(uri, this, it))
                            }
                            "/m/tutor/termsOfUse" -> {
                                // Terms of use and close need no query data, so these Runnables
                                // receive no Uri.
                                fragment?.activity?.runOnUiThread(TermsOfUseRunnable(this, it))
                            }
                            "/m/close" -> {
                                fragment?.activity?.runOnUiThread(WriteCloseRunnable(this, it))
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
