/*
 * Turns a tap on a curate banner into an ACTION_BANNER action. The third argument is the
 * deepLinkScheme value of the cover's originUrl parsed as a Uri, and nothing happens when no
 * listener was given.
 */
package app.curate.module

import android.net.Uri
import android.view.View
import app.curate.model.CurateBannerCover
import app.curate.model.CurateViewModel
import com.peldenix.gdny.util.extensions.deepLinkScheme

internal class BannerClickListener(val cover: CurateBannerCover, val itemView: View, val viewHolder: BannerViewHolder, val curate: CurateViewModel, val listener: CurateActionListener?): View.OnClickListener {
    override fun onClick(v: View?) {
        if (listener != null) {
            listener.onAction("ACTION_BANNER", null, Uri.parse(cover.originUrl).deepLinkScheme)
        }
    }
}
