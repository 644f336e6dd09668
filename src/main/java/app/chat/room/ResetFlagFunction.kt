/*
 * When invoked, sets the shared mutable int holder to 1 for its owner to see.
 */
package app.chat.room

import kotlin.jvm.internal.Ref

internal class ResetFlagFunction(private val capturedId: Long, private val resetFlag: Ref.IntRef) : ()->Unit {
    override fun invoke() {
        resetFlag.element = 1
    }

}
