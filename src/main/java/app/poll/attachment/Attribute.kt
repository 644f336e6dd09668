/*
 * Describes one formatting or media attribute of an element, with a range and a derived render
 * priority and transferability.
 */
package app.poll.attachment

import android.net.Uri
import com.peldenix.gdny.repository.legacy.model.Book

data class Attribute(val type: AttributeType,
                     var value: String? = null,
                     var beginAt: Int? = null,
                     var endAt: Int? = null
) {
    /**
     * These fields are not constructor parameters, so data-class equals, hashCode, copy and
     * toString ignore them.
     */
    @Transient
    var orderNumber = 0
    @Transient
    var uri: Uri? = null
    @Transient
    var book: Book? = null
    /**
     * Only heading, quotation and media types give HIGHEST; all others, lists and BOLD included,
     * give LOWEST, which differs from AttributeType.priority.
     */
    val renderPriority: Priority
        get() = when (type) {
            AttributeType.HEADING1,
            AttributeType.HEADING2,
            AttributeType.QUOTATION,
            AttributeType.IMAGE,
            AttributeType.VIDEO,
            AttributeType.FILE -> Priority.HIGHEST
            else -> Priority.LOWEST
        }
    /**
     * True only for heading, quotation and list types.
     */
    val isTransferable: Boolean
        get() = when (type) {
            AttributeType.HEADING1,
            AttributeType.HEADING2,
            AttributeType.QUOTATION,
            AttributeType.UNORDERED_LIST,
            AttributeType.ORDERED_LIST -> true
            else -> false
        }

    override fun toString(): String {
        return "Attribute(type=$type, value=$value, beginAt=$beginAt, endAt=$endAt)"
    }
}
