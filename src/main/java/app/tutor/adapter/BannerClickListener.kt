/*
 * Handles a tap on a banner page. Only a cover with a non-empty origin URL reacts: it logs a
 * banner_click event when an analytics helper exists, turns the URL into a path with
 * getDeepLinkScheme, and hands that path to the adapter's listener.
 */
package app.tutor.adapter

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import timber.log.Timber
import com.peldenix.gdny.repository.legacy.model.Covers
import com.peldenix.gdny.util.extensions.getDeepLinkScheme

internal class BannerClickListener(val covers: Covers, val adapter: BannerPagerAdapter, val container: ViewGroup, val view: View) : View.OnClickListener {

    override fun onClick(view: View) {
        if (covers.origin_url.isNotEmpty()) {
            adapter.firebaseAnalyticsHelper?.sendBannerEvent("banner_click", covers.id.toString(), covers.origin_url)
            val uri = Uri.parse(covers.origin_url)
            val path = uri.getDeepLinkScheme()
            Timber.d("TutorBannerPagerAdapter ${path}")
            adapter.listener(path)
        }
    }
}
