/*
 * Callback fired with the medium whose row was tapped.
 */
package app.ui.vod.adapter

import com.peldenix.gdny.repository.legacy.model.Medium

interface MediumClickListener {
    fun OnClick(medium : Medium)
}
