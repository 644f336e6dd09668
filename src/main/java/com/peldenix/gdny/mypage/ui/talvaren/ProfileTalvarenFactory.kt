/*
 * Singleton factory that returns a new ConsultingCreateFragment each time it is invoked.
 */
package com.peldenix.gdny.mypage.ui.talvaren

internal object ProfileTalvarenFactory : () -> ConsultingCreateFragment {
    override fun invoke(): ConsultingCreateFragment = ConsultingCreateFragment.newInstance()
}
