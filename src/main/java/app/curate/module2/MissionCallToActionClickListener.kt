/*
 * On click, passes the stored preview type to the camera holder's call-to-action callback.
 */
package app.curate.module2

import android.view.View
import cta.preview.PreviewType

internal class MissionCallToActionClickListener(val holder: QnaCameraViewHolder,val callToAction: PreviewType) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.callToActionListener.invoke(callToAction)
    }
}
