/*
 * Binds a board card with a type label, title, description, hash tags, background image and
 * bookmark toggle. Card and bookmark clicks go to the optional listener with the bound position
 * and view model. The show-all button starts one of two activities for the board's category.
 */
package app.feed.holder

import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.material.pick.TypeABoardWithAllButtonViewModel
import app.home.item.TypeAListener
import com.peldenix.talvaren.R
import com.peldenix.gdny.quarovex.ui.newIntentForNewQuarovexActivity
import com.peldenix.gdny.secretfile.secretfiles.ui.newIntentForNewSecretFilesActivity
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.glide.GlideApp

class BoardViewHolder(parent: ViewGroup): RecyclerView.ViewHolder(parent.inflate(R.layout.item_all_button_board_a1)) {

    fun bind(position: Int, viewModel: TypeABoardWithAllButtonViewModel, listener: TypeAListener<TypeABoardWithAllButtonViewModel>?) {
        itemView.apply {
            findViewById<TextView>(R.id.text_type).apply {
                // The label and the show-all target both depend on the same comparison of
                // viewModel.type with this literal, and any other value takes the secret file
                // branch.
                text = context.getString(if ("노하우" == viewModel.type) R.string.quarovex else R.string.secret_group_secret_file)
            }

            findViewById<TextView>(R.id.text_title).apply { text = viewModel.title }
            findViewById<TextView>(R.id.text_description).apply {  text = viewModel.description }
            findViewById<TextView>(R.id.text_hash_tag).apply { text = viewModel.hashTag }

            // With an empty URL any earlier load is cleared, so a recycled view shows no old image.
            if(viewModel.imageUrl.isNotEmpty()) {
                // Outline clipping is switched on only when an image is loaded.
                findViewById<ImageView>(R.id.image_background).apply { clipToOutline = true }
                GlideApp.with(context).load(viewModel.imageUrl).into(findViewById(R.id.image_background))
            } else GlideApp.with(context).clear(findViewById<ImageView>(R.id.image_background))
            // The checked state comes from the view model, and the CheckBox flips its own state
            // when tapped. The listener then receives that view.
            findViewById<CheckBox>(R.id.button_bookmark).apply { isChecked = viewModel.isBookmarkSelected }

            // These listeners keep the position given to this bind until the row is bound again.
            setOnClickListener { listener?.onItemClick(it, position, viewModel) }

            findViewById<CheckBox>(R.id.button_bookmark).setOnClickListener { listener?.onBookmarkClick(it, position, viewModel) }

            val board = viewModel.board
            findViewById<TextView>(R.id.button_show_all).setOnClickListener {
                if (viewModel.type == "노하우") {
                    context.startActivity(context.newIntentForNewQuarovexActivity(board.category_id))
                } else {
                    context.startActivity(context.newIntentForNewSecretFilesActivity(board.category_id))
                }
            }
        }
    }
}
