/*
 * Rx consumer that shows the save-my-note toast on the given activity for each board response,
 * without reading the response.
 */
package com.peldenix.gdny.calltoaction.view

import androidx.fragment.app.FragmentActivity
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.BoardResponse
import com.peldenix.gdny.util.extensions.showToast
import io.reactivex.functions.Consumer

class SaveNoteToastConsumer(val activity:FragmentActivity):Consumer<BoardResponse>{
    override fun accept(t: BoardResponse) {
        activity.showToast(R.string.cta_save_my_note)
    }
}
