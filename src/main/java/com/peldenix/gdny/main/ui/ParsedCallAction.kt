/*
 * Wraps text ids and two strings, and calls acceptConsulting only when both ids parse as Long.
 */
package com.peldenix.gdny.main.ui

class ParsedCallAction(
    private val activity: MainActivity,
    private val idText: String?,
    private val targetIdText: String?,
    private val firstText: String?,
    private val secondText: String?
) : Function0<Unit> {
    override fun invoke() {
        // For example, "12" and "34" call acceptConsulting(12, 34, ...). If either id is null or
        // not a number, such as "abc", nothing happens. Null strings are passed as "".
        idText?.toLongOrNull()?.let { productId ->
            targetIdText?.toLongOrNull()?.let { fromUserId ->
                activity.acceptConsulting(productId, fromUserId, firstText?: "", secondText?: "")
            }
        }
    }
}
