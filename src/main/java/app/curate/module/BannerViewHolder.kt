/*
 * Binds the banner row of a curate list. It shows the first cover of the first item's curateBanner
 * in iv_banner and wires BannerClickListener to that image. The row itself gets a listener that
 * does nothing.
 */
package app.curate.module

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.curate.model.CurateViewModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.loadImage
import kotlinx.android.synthetic.main.item_module_type_banner.view.*

class BannerViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_module_type_banner)) {
    fun bind(position: Int, data: CurateViewModel, listener: CurateActionListener?) = with(itemView) {
        // If items, curateBanner or cover is null or empty, no image is loaded and the click
        // listener on iv_banner is not changed.
        data.items?.firstOrNull()?.curateBanner?.cover?.firstOrNull()?.apply {
            this@with.iv_banner.loadImage(coverUrl, R.drawable.ic_img_module_type_a_default)
            this@with.iv_banner.setOnClickListener(BannerClickListener(this@apply, this@with, this@BannerViewHolder, data, listener))
        }
        this@BannerViewHolder.itemView.setOnClickListener(EmptyClickListener)
    }
}
