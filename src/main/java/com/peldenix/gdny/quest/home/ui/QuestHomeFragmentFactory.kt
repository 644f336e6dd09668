/*
 * A private singleton function object that returns a new QuestHomeFragment on every call.
 */
package com.peldenix.gdny.quest.home.ui

private object QuestHomeFragmentFactory : () -> QuestHomeFragment {

    override fun invoke(): QuestHomeFragment {
        return QuestHomeFragment.newInstance()
    }
}
