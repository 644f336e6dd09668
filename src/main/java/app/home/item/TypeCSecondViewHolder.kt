/*
 * Binds a type C second row from a TypeCSecondViewModel. The cover comes from one of three
 * branches: a board-based cover for secret-post board items, a Glide load for a non-empty URL, or
 * the default drawable. The bookmark state, text fields and a shortened hit count follow. The two
 * click handlers installed last carry this model and the bind position to the listener.
 */
package app.home.item

import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.setQuarovexCover
import com.peldenix.gdny.util.glide.GlideApp

class TypeCSecondViewHolder constructor(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_module_type_c_second)) {

    fun <ViewModel : TypeCSecondViewModel> bind(position: Int, viewModel: ViewModel, listener: TypeCSecondListener<ViewModel>?) {
        with(itemView) {
            // Secret posts get their cover from the board instead of the plain image URL
            if (viewModel is TypeCSecondBoardItemViewModel && viewModel.board.board_type == "secret_post") {
                // Taken only when the smart cast succeeds and board_type equals "secret_post"
                // exactly; other board items fall through to the URL branches.
                findViewById<AppCompatImageView>(R.id.image_main).setQuarovexCover(viewModel.board, R.drawable.ic_img_module_type_c_default)
            } else if (viewModel.imageUrl.isNotEmpty()) {
                findViewById<AppCompatImageView>(R.id.image_main).clipToOutline = true

                GlideApp.with(itemView.context)
                        .load(viewModel.imageUrl)
                        .placeholder(R.drawable.ic_img_module_type_c_default)
                        .into(findViewById<AppCompatImageView>(R.id.image_main))
            } else {
                // Cancels a load pending from a previous bind so it cannot replace the default.
                GlideApp.with(itemView.context).clear(findViewById<AppCompatImageView>(R.id.image_main))
                findViewById<AppCompatImageView>(R.id.image_main).setImageResource(R.drawable.ic_img_module_type_c_default)
            }

            findViewById<CheckBox>(R.id.button_bookmark).isChecked = viewModel.isBookmarkSelected
            findViewById<TextView>(R.id.text_sub_home1).text = viewModel.subHome1
            findViewById<TextView>(R.id.text_sub_home2).text = viewModel.subHome2
            findViewById<TextView>(R.id.text_title).text = viewModel.title
            // Counts above 1000 are shown in whole thousands using integer division. For example,
            // 1500 and 1999 both give "1k" and 12345 gives "12k", while exactly 1000 is not above
            // the limit and stays "1000".
            findViewById<TextView>(R.id.text_hits).text = context.getString(R.string.module_type_c_second_hits,
                    if (viewModel.hits > 1000) "${viewModel.hits / 1000}k" else viewModel.hits.toString())

            setOnClickListener(TypeCSecondItemClickListener(this@TypeCSecondViewHolder, viewModel, listener, position))
            findViewById<CheckBox>(R.id.button_bookmark).setOnClickListener(TypeCSecondBookmarkClickListener(this@TypeCSecondViewHolder, viewModel, listener, position))
        }
    }
}
