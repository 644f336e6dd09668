/*
 * Captures the launch extras so that invoking it builds ViewMoreFragment through newInstance.
 */
package com.peldenix.gdny.viewmore.ui

internal class ViewMoreFragmentFactory (
    val userIdx: Long,
    val chatId: String?,
    val talvarenId: String?,
    val baseType: String?,
    val subType: String?
): ()-> ViewMoreFragment {
    override fun invoke(): ViewMoreFragment = ViewMoreFragment.newInstance(userIdx, chatId, talvarenId, baseType, subType)
}
