/*
 * Fills one inflated type A row from a TypeAViewModel and routes its taps to a TypeAListener. bind
 * writes the four text fields, picks the background image, sets the bookmark box, and then
 * installs fresh click listeners. Because of that order it must run on every bind, and a recycled
 * row keeps its old content until it does.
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

class TypeAViewHolder constructor(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_module_type_a)) {

    fun <ViewModel : TypeAViewModel> bind(position: Int, viewModel: ViewModel, listener: TypeAListener<ViewModel>?) {
        with(itemView) {
            findViewById<TextView>(R.id.text_type).text = viewModel.type
            findViewById<TextView>(R.id.text_title).text = viewModel.title
            findViewById<TextView>(R.id.text_description).text = viewModel.description
            findViewById<TextView>(R.id.text_hash_tag).text = viewModel.hashTag

            // With an empty URL any pending load is cleared and the row shows the default image.
            if (viewModel.imageUrl.isNotEmpty()) {
                // Set only in the loading branch; the default-image branch leaves clipToOutline as
                // it already was.
                findViewById<ImageView>(R.id.image_background).clipToOutline = true

                GlideApp.with(itemView.context)
                        .load(viewModel.imageUrl)
                        .placeholder(R.drawable.ic_img_module_type_a_default)
                        .into(findViewById<ImageView>(R.id.image_background))
            } else {
                GlideApp.with(itemView.context).clear(findViewById<ImageView>(R.id.image_background))
                findViewById<ImageView>(R.id.image_background).setImageResource(R.drawable.ic_img_module_type_a_default)
            }

            // A CheckBox flips its own state before its click listener runs, and the next bind
            // resets it from the model here.
            findViewById<CheckBox>(R.id.button_bookmark).isChecked = viewModel.isBookmarkSelected

            // Replaces the row's previous listener, so a tap reports the model and position from
            // the latest bind.
            setOnClickListener(TypeAItemClickListener(this@TypeAViewHolder, viewModel, listener, position))
            findViewById<CheckBox>(R.id.button_bookmark).setOnClickListener(TypeABookmarkClickListener(this@TypeAViewHolder, viewModel, listener, position))
        }
    }
}
