/*
 * Reports a shop menu tap with only the board owner's user_id and nickname; the captured position
 * is not passed on.
 */
package com.peldenix.gdny.fifteen_qna.list.adapters

import android.view.View
import com.peldenix.gdny.repository.common.model.Board

public class ShopClickListener(private val holder: BoardViewHolder, private val board: Board, private val position: Int):View.OnClickListener {
    override fun onClick(v: View?) {
        holder?.listener?.onShopClick(board?.user_id,board?.nickname)
    }
}
