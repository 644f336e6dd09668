/*
 * Marks the fragment as finishing, then runs the host activity's back handling.
 */
package com.peldenix.gdny.tutor.write.view

class ClosePageAction(val f: TutorWriteFragment) : () -> Unit {
    override fun invoke() {
        f.willFinish = true
        f.activity?.onBackPressed()
    }
}
