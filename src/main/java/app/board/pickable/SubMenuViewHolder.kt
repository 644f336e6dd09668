/*
 * Binds one marketplace sub-menu entry into its row. The entry supplies an icon resource, set as
 * the icon view's background, and a name. Taps on the whole row go through guestCheckClick to the
 * callback with that entry.
 */
package app.board.pickable

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.marketplace.menu.DefaultMenuItem
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.guestCheckClick
import com.peldenix.gdny.util.extensions.inflate
import kotlinx.android.synthetic.main.item_module_market_place_sub_menu.view.*

class SubMenuViewHolder (
    parent: ViewGroup
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_module_market_place_sub_menu)) {

    fun bind(
        data : DefaultMenuItem,
        listener : (DefaultMenuItem) -> Unit
    ) = itemView.run {
        iv_menu_icon.setBackgroundResource(data.getMenuIcon())
        tv_menu_name.text = data.getMenuName()
        guestCheckClick {
            listener(data)
        }
    }


}
