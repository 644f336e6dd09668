/*
 * Calls the fragment's requestJoin for each emitted click, ignoring the Unit value.
 */
package com.peldenix.gdny.quest.join.ui

import io.reactivex.functions.Consumer

class ContinueClickHandler(
        private val fragment: QuestJoinFragment
) : Consumer<Unit> {
    override fun accept(t: Unit) {
        fragment.requestJoin()
    }
}
