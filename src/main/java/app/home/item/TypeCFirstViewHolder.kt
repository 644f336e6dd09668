/*
 * Binds a type C first row from a TypeCFirstViewModel: the main image, bookmark state, title and
 * two subtitle lines. It then attaches item and bookmark click handlers that carry this model and
 * the bind position to the listener. Every field is rewritten on each call, so a recycled row
 * shows nothing of its previous item.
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

class TypeCFirstViewHolder constructor(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_module_type_c_first)) {

    fun <ViewModel : TypeCFirstViewModel> bind(position: Int, viewModel: ViewModel, listener: TypeCFirstListener<ViewModel>?) {
        with(itemView) {
            // An empty URL shows the default image, including on recycled rows.
            if (viewModel.imageUrl.isNotEmpty()) {
                findViewById<ImageView>(R.id.image_main).clipToOutline = true

                GlideApp.with(itemView.context)
                        .load(viewModel.imageUrl)
                        .placeholder(R.drawable.ic_img_module_type_c_default)
                        .into(findViewById<ImageView>(R.id.image_main))
            } else {
                // Cancels any load still aimed at this ImageView before the default is set, so an
                // earlier request cannot replace it.
                GlideApp.with(itemView.context).clear(findViewById<ImageView>(R.id.image_main))
                findViewById<ImageView>(R.id.image_main).setImageResource(R.drawable.ic_img_module_type_c_default)
            }

            // Overwrites whatever the CheckBox toggled to on its last tap with the model's value.
            findViewById<CheckBox>(R.id.button_bookmark).isChecked = viewModel.isBookmarkSelected
            findViewById<TextView>(R.id.text_title).text = viewModel.title
            findViewById<TextView>(R.id.text_sub1).text = viewModel.sub1
            findViewById<TextView>(R.id.text_sub2).text = viewModel.sub2

            setOnClickListener(TypeCFirstItemClickListener(this@TypeCFirstViewHolder, viewModel, listener, position))
            findViewById<CheckBox>(R.id.button_bookmark).setOnClickListener(TypeCFirstBookmarkClickListener(this@TypeCFirstViewHolder, viewModel, listener, position))
        }
    }
}
