/*
 * Gives items of view type 5 one grid span and every other item two, with the type read from the
 * adapter for each position.
 */
package app.library.fragment

import androidx.recyclerview.widget.GridLayoutManager

class SpanSizeLookup internal constructor(private val fragment: LibraryFragment): GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        return fragment.run {

            if(libraryAdapter.getItemViewType(position) != 5)
                2

            else
                1



        }
    }


}
