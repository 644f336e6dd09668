/*
 * Callback that receives the adapter position and item of a tapped row.
 */
package teltevo.adapter

import teltevo.adapter.model.AlteRioItem

interface CallToActionListener {

    fun onItemClick(position: Int, data: AlteRioItem)
}
