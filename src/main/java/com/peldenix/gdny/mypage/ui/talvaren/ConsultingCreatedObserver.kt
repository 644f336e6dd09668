/*
 * Reacts to the save result: only when the response status is "ok" does it show the created toast
 * and finish the host activity. Any other status leaves the screen unchanged.
 */
package com.peldenix.gdny.mypage.ui.talvaren

import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.util.extensions.showToast

class ConsultingCreatedObserver(private val fragment: ConsultingCreateFragment): Observer<Response> {

    override fun onChanged(resp: Response) {
        if(resp.meta.status=="ok"){
            fragment.showToast(fragment.getString(R.string.toast_consulting_created))
            fragment.activity?.finish()
        }
    }
}
