/*
 * Binds a type B feed row by setting the heading and description text and filling a horizontal
 * inner RecyclerView with one card per Board. Each bind builds a BoardItemClickForwarder and a
 * fresh BoardListAdapter, and maps every Board to a TypeBBoardItemViewModel. Only then does it
 * attach the adapter, so the list reads the already filled items, and card clicks go back to the
 * row's listener with the row position.
 */
package app.feed.holder

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.item.TypeBBoardItemViewModel
import app.home.item.TypeBListener
import app.home.item.TypeBViewHolder
import app.ui.decoration.LastItemDecoration
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.dp

class ModuleTypeBViewHolder(parent: ViewGroup):RecyclerView.ViewHolder(parent.inflate(R.layout.item_list_module_type_b_quarovex)) {
    var adapter: BoardListAdapter? = null



    fun bind(position:Int, viewModel: ModuleTypeBBoardListViewModel , listener: ModuleTypeBClickListener?): Unit? {
        val forwarder = BoardItemClickForwarder(this, listener, position, viewModel)
        itemView.findViewById<TextView>(R.id.text_title).text = viewModel.title1 ?: ""
        itemView.findViewById<TextView>(R.id.text_description).text = viewModel.title2 ?: ""

        // With a null item list the inner RecyclerView is not touched and bind returns null;
        // otherwise it returns Unit.
        return viewModel.items?.let { items ->
            val layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)

            itemView.findViewById<RecyclerView>(R.id.recycler_inner).run {
                this.layoutManager = layoutManager
                // The holder is reused across binds, so the spacing decoration is added only once;
                // adding it on every bind would stack the spacing.
                if (itemDecorationCount == 0){
                    this.addItemDecoration(
                        LastItemDecoration(
                            0,
                            10.dp,
                            0,
                            0,
                            false,
                            false
                        )
                    )
                }
                // A new adapter per bind carries a forwarder holding this bind's row position and
                // view model.
                this@ModuleTypeBViewHolder.adapter = BoardListAdapter(
                    forwarder
                ).also {
                    it.setItems(items.map { board ->
                        TypeBBoardItemViewModel(
                            board,
                            board.title ?: "",
                            if (board.board_cover?.isEmpty() == true) ""
                            else board.board_cover?.get(0)?.url ?: "",
                            board.current_user_actions?.bookmarked ?: false,
                            board.view_count ?: 0
                        )
                    })
                }
                // Attached only after setItems has filled it, since setItems sends no change
                // notification.
                adapter = this@ModuleTypeBViewHolder.adapter
            }
        }
    }

    class BoardListAdapter(val listener: TypeBListener<TypeBBoardItemViewModel>?):
        RecyclerView.Adapter<TypeBViewHolder>(){
        private val items: ArrayList<TypeBBoardItemViewModel> = ArrayList()

        override fun getItemCount() = items.size
        /**
         * Replaces the contents without notifying observers, so it must run before the adapter is
         * attached, as bind does.
         */
        fun setItems(items: List<TypeBBoardItemViewModel>) {
            this.items.clear()
            this.items.addAll(items)
        }
        override fun onBindViewHolder(holder: TypeBViewHolder, position: Int) =
            holder.bind(position, items[position], listener)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeBViewHolder =
            TypeBViewHolder(parent)


    }
}
