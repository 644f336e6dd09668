/*
 * Binds a type C feed row into the same layout as type B rows, hiding its more button and showing
 * boards as a two-column vertical grid. Each bind creates a BoardCardClickForwarder and a new
 * CardListAdapter, and converts every Board through TypeCSecondBoardItemViewModel.mapper. It then
 * attaches the adapter, so card clicks reach the row listener with the row position.
 */
package app.feed.holder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.item.TypeCSecondBoardItemViewModel
import app.home.item.TypeCSecondListener
import app.home.item.TypeCSecondViewHolder
import app.ui.decoration.MarginItemDecoration
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.dp

class ModuleTypeCViewHolder(parent: ViewGroup): RecyclerView.ViewHolder(parent.inflate(R.layout.item_list_module_type_b_quarovex)){
    var adapter: CardListAdapter? = null

    fun bind(position: Int, viewModel : ModuleTypeCBoardListViewModel, listener : ModuleTypeCClickListener?): Unit? {
        val forwarder = BoardCardClickForwarder(this, listener, position, viewModel)
        itemView.findViewById<TextView>(R.id.text_title).text = viewModel.title1
        itemView.findViewById<TextView>(R.id.text_description).text = viewModel.title2
        // The shared layout's more button is not used by this module.
        itemView.findViewById<TextView>(R.id.button_more).visibility = View.GONE
        // A null item list leaves the inner grid untouched and makes bind return null.
        return viewModel.items?.let{items ->
            val layoutManager = GridLayoutManager(itemView.context, 2, GridLayoutManager.VERTICAL, false)
            itemView.findViewById<RecyclerView>(R.id.recycler_inner).run {
                this.layoutManager = layoutManager
                // Checked so a recycled holder gets the margin decoration only once instead of
                // once per bind.
                if (this.itemDecorationCount == 0) {
                    this.addItemDecoration(
                        MarginItemDecoration(
                            0,
                            10.dp,
                            0,
                            20.dp,
                            2,
                            includedBottom = true
                        )
                    )
                }

                // A fresh adapter per bind keeps the forwarder's captured row position current.
                this@ModuleTypeCViewHolder.adapter = CardListAdapter(forwarder).also { adapter ->
                    adapter.setItems(items.map {
                        TypeCSecondBoardItemViewModel.mapper(it)
                    })
                }
                adapter = this@ModuleTypeCViewHolder.adapter
            }
        }
    }

    class CardListAdapter(val listener: TypeCSecondListener<TypeCSecondBoardItemViewModel>)
        : RecyclerView.Adapter<TypeCSecondViewHolder>(){
        private val items = arrayListOf<TypeCSecondBoardItemViewModel>()

        override fun getItemCount() = items.size
        fun setItems(items: List<TypeCSecondBoardItemViewModel>){
            this.items.clear()
            this.items.addAll(items)
            // Unlike the type B adapter, this one notifies observers, so refilling it while
            // attached redraws the grid.
            this.notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeCSecondViewHolder
            = TypeCSecondViewHolder(parent)

        override fun onBindViewHolder(holder: TypeCSecondViewHolder, position: Int)
            = holder.bind(position, items[position], listener)


    }
}
