/*
 * Binds a horizontally scrolling QnA pick module: a fixed heading, the module's pickDescription,
 * its items shown through ItemAdapter, and a show-all link that reports the module's curateType.
 */
package app.curate.module

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.curate.adapter.ItemAdapter
import app.curate.model.CurateViewModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.inflate
import kotlinx.android.synthetic.main.layout_curate_module_type_qna.view.*

class QnaPickViewHolder(parent: ViewGroup): RecyclerView.ViewHolder(parent.inflate(R.layout.layout_curate_module_type_qna)) {
    fun bind(position: Int, data: CurateViewModel, listener: CurateActionListener?) {
        with(itemView) {
            text_pick_title.setText("지금 예시앱에서 가장 화제가 되고 있는")
            text_pick_sub_title.setText(data.pickDescription)
            // A new ItemAdapter is built on every bind, so the list reflects the current
            // data.items.
            var adapter = ItemAdapter(listener)
            adapter.setData(data.items)
            recycler_module_type_qna.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
            // The decoration is added only once, because RecyclerView keeps decorations across
            // rebinds and adding one each time would stack the right margins.
            if (recycler_module_type_qna.itemDecorationCount == 0) {
                recycler_module_type_qna.addItemDecoration(ItemMarginDecoration(context, R.dimen.curate_item_margin_right))
            }
            text_pick_show_all.setOnClickListener(ShowAllClickListener(data, listener))
            recycler_module_type_qna.setAdapter(adapter)
        }
    }
}
