/*
 * On click, removes its URI through removeData on the adapter that owns the view holder.
 */
package com.peldenix.gdny.taca

import android.net.Uri
import android.view.View

internal class PhotoRemoveClickListener(private val holder: ImageListAdapter.PhotoGridViewHolder, private val uri: Uri) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.adapter.removeData(uri)
    }
}
