/*
 * When invoked, stores the board body of the given contents into the shared reference box for the
 * caller to read afterwards.
 */
package app.storagebox.adapter

import android.view.View
import com.peldenix.gdny.repository.storageBox.domain.Contents
import kotlin.jvm.internal.Ref

internal class BodyCaptureLambda(
    val bodyRef: Ref.ObjectRef<Any?>,
    val view: View,
    val holder: QnaBoardViewHolder,
    val contents: Contents,
    val filterStatus: String
) : () -> Unit {
    override fun invoke() {
        captureBody()
    }

    fun captureBody() {
        // Throws if board is null.
        bodyRef.element = contents.board!!.body
    }
}
