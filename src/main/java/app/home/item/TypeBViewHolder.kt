/*
 * Fills a type B row with the background image (loaded from the URL, or a default), the title, a
 * hit count rendered through a string resource, and the bookmark state. The model and position
 * given to bind are captured by the two click handlers installed last. Each rebind therefore swaps
 * in handlers for the current item.
 */
package app.home.item

import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.glide.GlideApp
import java.text.DecimalFormat

class TypeBViewHolder constructor(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_module_type_b_quarovex)) {

    fun <ViewModel : TypeBViewModel> bind(position: Int, viewModel: ViewModel, listener: TypeBListener<ViewModel>?) {
        with(itemView) {
            // Skips loading for an empty URL and shows the default image on the row instead.
            if (viewModel.imageUrl.isNotEmpty()) {
                findViewById<ImageView>(R.id.image_quarovex_background).clipToOutline = true

                // Glide shows the placeholder until the image arrives and targets this ImageView.
                GlideApp.with(itemView.context)
                        .load(viewModel.imageUrl)
                        .placeholder(R.drawable.ic_img_module_type_b_default)
                        .into(findViewById<ImageView>(R.id.image_quarovex_background))
            } else {
                GlideApp.with(itemView.context).clear(findViewById<ImageView>(R.id.image_quarovex_background))
                findViewById<ImageView>(R.id.image_quarovex_background).setImageResource(R.drawable.ic_img_module_type_b_default)
            }

            findViewById<TextView>(R.id.text_title).text = viewModel.title
            // DecimalFormat("###,###") groups digits by threes using the default locale's
            // separator. For example, 1234567 becomes "1,234,567" in an English locale and 999
            // stays "999". The result fills the hits string resource.
            findViewById<TextView>(R.id.text_views_number).text = context.getString(R.string.module_type_b_quarovex_hits,
                    DecimalFormat("###,###").format(viewModel.hits))
            findViewById<CheckBox>(R.id.button_bookmark).isChecked = viewModel.isBookmarkSelected

            setOnClickListener(TypeBItemClickListener(this@TypeBViewHolder, viewModel, listener, position))
            findViewById<CheckBox>(R.id.button_bookmark).setOnClickListener(TypeBBookmarkClickListener(this@TypeBViewHolder, viewModel, listener, position))
        }
    }
}
