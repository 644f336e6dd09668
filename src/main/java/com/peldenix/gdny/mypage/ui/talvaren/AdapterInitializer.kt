package com.peldenix.gdny.mypage.ui.talvaren

import com.peldenix.gdny.mypage.adapter.talvaren.ProfileTalvarenAdapter

/**
 * Lazy initializer; touching the listeners here creates them on first adapter access.
 */
internal class AdapterInitializer(private val fragment: TalvarenFragment) : () -> ProfileTalvarenAdapter {
    override fun invoke(): ProfileTalvarenAdapter = ProfileTalvarenAdapter(fragment.itemClickListener, fragment.showAllListener)
}
