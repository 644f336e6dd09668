/*
 * Routes navigation URLs sent by the tutor web page to native actions. moveNative ignores null
 * strings and strings the blocker reports as duplicated, then parses the rest with Uri. For host
 * gdny, it maps each of five exact paths to a Runnable and posts that Runnable to the fragment's
 * activity UI thread. There the Runnable reads any query parameters and calls the matching
 * listener method. Unknown hosts and paths do nothing.
 */
package app.webbridge.tutor

import android.net.Uri
import android.webkit.JavascriptInterface
import androidx.fragment.app.Fragment
import com.peldenix.gdny.tutor.subview.ui.TutorStudyWebFragment.TutorSubviewActionListener

class TutorJsBridge(
    private val fragment: Fragment?,
    internal val actionListener: TutorSubviewActionListener
) {
    /**
     * Created lazily on the first non-null URL; each bridge instance holds its own blocker.
     */
    private val callBlocker by lazy(TutorCallBlockerFactory)

    /**
     * WebView invokes this off the main thread, which is why every action goes through
     * runOnUiThread.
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
            uri.host?.also { host ->
                when(host) {
                    "gdny" -> {
                        when(uri.path) {
                            "/m/find_show" -> {
                                fragment?.activity?.runOnUiThread(FindShowRunnable(uri, this, it))
                            }
                            "/m/tutor_profile_call" -> {
                                fragment?.activity?.runOnUiThread(TutorProfileRunnable(uri, this, it))
                            }
                            "/m/tutor_class_request_list" -> {
                                fragment?.activity?.runOnUiThread(TutorClassRequestListRunnable(uri, this, it))
                            }
                            "/m/tutor_chat_room_call" -> {
                                fragment?.activity?.runOnUiThread(TutorChatRoomCallRunnable(uri, this, it))
                            }
                            "/m/close" -> {
                                // Posting is skipped if the fragment is null or detached from its
                                // activity.
                                fragment?.activity?.runOnUiThread(TutorCloseRunnable(this, it))
                            }
                        }
                    }
                }
            }
        }
    }
}
