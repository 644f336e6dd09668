/*
 * Inflates one swatch row and binds a gradient to it: toggles the selected mark, fills the color
 * image with a GradientDrawable built from the gradient, and forwards clicks to the listener.
 */
package gradient.color.picker

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import gradient.color.BackgroundGradientColor
import androidx.core.view.isVisible
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.inflate

class GradientViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(parent.inflate(R.layout.item_background_color_selector)) {
    fun bind(
        gradientColor: BackgroundGradientColor,
        selected: Boolean,
        listener: (BackgroundGradientColor) -> Unit
    ) {
        itemView.findViewById<ImageView>(R.id.iv_selected)?.let {
            it.isVisible = selected
        }

        itemView.findViewById<ImageView>(R.id.iv_color)?.apply {
            // Makes the image clip its drawable to the view's outline.
            clipToOutline = true
        }

        // Integer division maps the angle onto the eight Orientation values: 315 / 45 = 7, which
        // is TL_BR; an angle of 360 or more gives an index past the end and throws, and
        // Color.parseColor throws on an unparsable color string.
        val drawable = GradientDrawable(
            GradientDrawable.Orientation.values()[gradientColor.angle / 45],
            intArrayOf(
                Color.parseColor(gradientColor.startColor),
                Color.parseColor(gradientColor.endColor)
            )
        )

        itemView.findViewById<ImageView>(R.id.iv_color)?.setImageDrawable(drawable)

        // Setting the listener on each bind replaces the previous one, so a recycled holder
        // reports the gradient it currently shows.
        itemView.setOnClickListener {
            listener.invoke(gradientColor)
        }
    }
}
