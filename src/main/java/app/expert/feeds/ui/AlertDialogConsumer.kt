/*
 * Rx consumer that shows the given dialog builder on each emitted Unit, gated through the
 * fragment's runIfMember.
 */
package app.expert.feeds.ui

import android.app.AlertDialog
import io.reactivex.functions.Consumer

class AlertDialogConsumer(private val fragment: ExpertHomeFragment, private val builder: AlertDialog.Builder) : Consumer<Unit> {
    override fun accept(unit: Unit) {
        fragment.runIfMember {
            builder.show()
        }
    }
}
