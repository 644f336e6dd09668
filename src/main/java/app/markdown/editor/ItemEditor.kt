/*
 * Keeps the ordered nodes of a block editor (text Elements, Dividers and Attachment2 nodes) and
 * edits their text and attribute lists in place. A caller first focuses an element through
 * onFocused; the heading, quotation and list toggles then act on focusedIndex, rewrite that
 * element's attributes, store the view's plain text and publish results through RxJava
 * PublishSubjects. Bold and italic are kept as ranged attributes with character offsets, rebuilt
 * from spans or shifted and clipped when a line is split at a cursor. Ordered-list numbers are
 * recomputed by walking forward through a contiguous run of ordered elements and publishing each
 * new number.
 */
package app.markdown.editor

import android.net.Uri
import android.text.SpannedString
import app.poll.attachment.Attachment2
import app.poll.attachment.Attribute
import app.poll.attachment.AttributeType
import app.poll.attachment.Divider
import app.poll.attachment.Element
import app.poll.attachment.BlockType as ElementType
import app.poll.attachment.Node
import app.poll.attachment.Priority
import com.peldenix.gdny.post.md.util.PartialBoldSpan
import com.peldenix.gdny.post.md.util.PartialItalicSpan
import com.peldenix.gdny.post.md.util.extentions.orderedAttribute
import com.peldenix.gdny.post.md.util.extentions.hasBoldAttribute
import com.peldenix.gdny.post.md.util.extentions.hasHeading1Attribute
import com.peldenix.gdny.post.md.util.extentions.hasHeading2Attribute
import com.peldenix.gdny.post.md.util.extentions.hasHighestPriorityAttribute
import com.peldenix.gdny.post.md.util.extentions.hasItalicAttribute
import com.peldenix.gdny.post.md.util.extentions.hasLinkAttribute
import com.peldenix.gdny.post.md.util.extentions.hasListAttribute
import com.peldenix.gdny.post.md.util.extentions.hasOrderedListAttribute
import com.peldenix.gdny.post.md.util.extentions.hasQuotationAttribute
import com.peldenix.gdny.post.md.util.extentions.hasUnorderedListAttribute
import com.peldenix.gdny.post.md.util.extentions.updateStyle
import io.reactivex.subjects.PublishSubject

class ItemEditor {

    /**
     * Shared by every method below; most of them index into it with no bounds check, so an invalid
     * index throws IndexOutOfBoundsException.
     */
    internal var items: MutableList<Node> = mutableListOf()
    /**
     * Set only by onFocused, and only for an Element without a link attribute. insertItem and
     * removeAt leave it unchanged, so it keeps pointing at a position rather than at a node.
     */
    private var focusedIndex: Int = 0

    /**
     * Copies the incoming list so that later inserts and removals do not change the caller's list;
     * the Node objects themselves are shared. A null argument gives an empty list.
     */
    fun setDataSet(roomList: List<Node>?) {
        items = roomList?.toMutableList() ?: mutableListOf()
    }
    /**
     * Returns a new list, but it holds the same Node objects, so changing a returned node changes
     * this editor's state.
     */
    fun getItems(): List<Node> {
        return items.toList()
    }
    /**
     * True if any Element has text or any Attachment2 has attributes. Dividers and empty Elements
     * alone count as empty.
     */
    fun isNotEmpty(): Boolean {
        return items.any { it is Element && it.value.isNotEmpty() } ||
                items.any { it is Attachment2 && it.attributes != null }
    }


    fun getItemAt(index: Int): Node {
        return items[index]
    }

    fun getSizeOfItems(): Int {
        return items.size
    }


    /**
     * An index at or past the end is ignored, while a negative index throws. Dividers, attachments
     * and link elements neither take focus nor publish a view state.
     */
    fun onFocused(itemIndex: Int) {

        if (itemIndex >= items.size) return
        val itemAtIndex = items[itemIndex]

        if (itemAtIndex is Element) {
            if (itemAtIndex.hasLinkAttribute()) return
            focusedIndex = itemIndex

            when (val item = getItemAt(itemIndex)) {
                is Element -> { emitViewState(item) }; else -> {}
            }
        }
    }

    private fun insertItem(index: Int, item: Node) {
        items.add(index, item)
    }

    /**
     * The order of the checks sets precedence, so only one block type is published. For example,
     * an element carrying both QUOTATION and UNORDERED_LIST reports QUOTATION, and one with no
     * block attribute reports NORMAL.
     */
    private fun emitViewState(itemAtFoucsedIndex: Element) {
        if (itemAtFoucsedIndex.hasHeading1Attribute()) {
            latestFocusedViewState.onNext(BlockType.HEADING1)
        } else if (itemAtFoucsedIndex.hasHeading2Attribute()) {
            latestFocusedViewState.onNext(BlockType.HEADING2)
        } else if (itemAtFoucsedIndex.hasQuotationAttribute()) {
            latestFocusedViewState.onNext(BlockType.QUOTATION)
        } else if (itemAtFoucsedIndex.hasUnorderedListAttribute()) {
            latestFocusedViewState.onNext(BlockType.UNORDRED_LIST)
        } else if (itemAtFoucsedIndex.hasOrderedListAttribute()) {
            latestFocusedViewState.onNext(BlockType.ORDERED_LIST)
        } else {
            latestFocusedViewState.onNext(BlockType.NORMAL)
        }
    }
    /**
     * Drops only the final node, and only when it is an Element with empty text. For
     * [Element("a"), Divider, Element("")], sizeOfItems is 2, so the result is the first two
     * nodes. On an empty list sizeOfItems is -1, nothing matches, and the result is empty.
     */
    val itemsExceptLastEmptyItem: List<Node> get() {
        val sizeOfItems =getSizeOfItems()-1
        return items.toList().filterIndexed { index, node -> !(index == sizeOfItems && node is Element && node.value.isEmpty()) }
    }

    // update item
    fun updateAttributesAt(index: Int, spannedString: SpannedString) {

        // The spans are the source of truth: every existing BOLD and ITALIC attribute is removed
        // first, then one attribute per span is added back, while heading, list and other
        // attributes stay. A null attribute list is created only when at least one span exists.
        val item = getItemAt(index)
        if (item is Element) {
            item.attributes?.removeAll { it.type == AttributeType.BOLD || it.type == AttributeType.ITALIC }

            for (boldSpan in spannedString.getSpans(0, spannedString.length, PartialBoldSpan::class.java)) {
                if (item.attributes == null) {
                    item.attributes = mutableListOf()
                }
                item.attributes?.add(
                    Attribute(
                        AttributeType.BOLD,
                        value = null,
                        beginAt = spannedString.getSpanStart(boldSpan),
                        endAt = spannedString.getSpanEnd(boldSpan)
                    )
                )
            }

            for (italicSpan in spannedString.getSpans(0, spannedString.length, PartialItalicSpan::class.java)) {

                if (item.attributes == null) {
                    item.attributes = mutableListOf()
                }
                item.attributes?.add(
                    Attribute(
                        AttributeType.ITALIC,
                        value = null,
                        beginAt = spannedString.getSpanStart(italicSpan),
                        endAt = spannedString.getSpanEnd(italicSpan)
                    )
                )
            }
        }
    }

    /**
     * Changes only the text. Nothing is published, unlike updateElementAt, and a non-Element index
     * is silently ignored.
     */
    fun updateValueOfElementAt(index: Int, newValue: String) {
        val item = getItemAt(index)
        if (item is Element) {
            item.value = newValue
        }
    }


    val onAddedItem: PublishSubject<Triple<Int, Element, Int?>> = PublishSubject.create()
    /**
     * Publishes (index, element) after updateElementAt and after every updateStyleAttributeAt call
     * that hits an Element.
     */
    val onUpdatedItem: PublishSubject<Pair<Int, Element>> = PublishSubject.create()

    fun updateElementAt(index: Int, newValue: String) {
        val item = getItemAt(index)
        if (item is Element) {
            item.value = newValue
            onUpdatedItem.onNext(Pair(index, item))
        }
    }
    /**
     * Reads focusedIndex, so it edits whatever node now sits at that position. If nodes were
     * removed after focusing, the index may be out of range and throw.
     */
    fun updateValueOfFocusedElement(newValue: String) {
        val item = getItemAt(focusedIndex)
        if (item is Element) {
            item.value = newValue
        }
    }


    /**
     * For BOLD or ITALIC, when the element already has that style, the existing ranges are
     * adjusted through the updateStyle extension. In every other case a new ranged attribute is
     * appended, so repeated calls with another type add duplicates.
     */
    fun updateStyleAttributeAt(index: Int, type: AttributeType, beginAt: Int, endAt: Int) {
        val item = getItemAt(index)
        if (item is Element) {
            if (type == AttributeType.BOLD && item.hasBoldAttribute()) {
                item.attributes!!.updateStyle(AttributeType.BOLD, beginAt, endAt)
            } else if (type == AttributeType.ITALIC && item.hasItalicAttribute()) {
                item.attributes!!.updateStyle(AttributeType.ITALIC, beginAt, endAt)
            } else {
                if (item.attributes == null) {
                    item.attributes = mutableListOf(Attribute(type, beginAt = beginAt, endAt = endAt))
                } else {
                    item.attributes!!.add(Attribute(type, beginAt = beginAt, endAt = endAt))
                }
            }
            onUpdatedItem.onNext(Pair(index, item))
        }
    }

    // create item
    fun createElement(index: Int, attributesInAttachments: List<Attribute>? = null, initValue: String = "", cursorPosition: Int = 0) : Element {
        // With initial text, all the given attributes are carried over. With empty text and no
        // HIGHEST-priority attribute among them, only list attributes are kept, so a new blank
        // line continues a list but drops inline styles. A null list makes any() yield null, which
        // is not equal to false, so the element gets no attributes. The copied list still holds
        // the caller's Attribute objects, so the offset shift below also shows through those
        // objects wherever else they are referenced.
        val newElm = Element(value = initValue)
        if (initValue.isNotEmpty()) {
            newElm.attributes = attributesInAttachments?.toMutableList()
        } else if (attributesInAttachments?.any { it.renderPriority == Priority.HIGHEST } == false) {
            newElm.attributes = attributesInAttachments?.filter { it.type == AttributeType.UNORDERED_LIST || it.type == AttributeType.ORDERED_LIST }?.toMutableList()
        }
        this.insertItem(index, newElm)
        // Rebases ranges onto the new text. Splitting "hello world" at cursor 6 with initValue
        // "world" and bold 0..11 keeps the bold, since its end 11 is past 6. Its begin becomes
        // max(0-6, 0) = 0 and its end 11-6 = 5, so the bold covers "world".
        updateRangedAttributesStartedAt(index, cursorPosition)
        return newElm
    }
    fun createLinkElement(index: Int, initValue: String? = "") : Element {
        // The text is stored both as the value and as the HYPERLINK attribute's value. Because of
        // that attribute, onFocused never moves focus onto this element.
        val newElm = Element(value = initValue!!, type = ElementType.BODY,
            attributes = mutableListOf<Attribute>(
                Attribute(type = AttributeType.HYPERLINK, value = initValue)
            )
        )
        this.insertItem(index, newElm)

        return newElm
    }
    fun createDivider(index: Int) : Divider {
        val divider = Divider()
        this.insertItem(index, divider)

        return divider
    }

    /**
     * The new node has exactly one attribute, carrying the type and the URI.
     * attributesInAttachments reads this first attribute back.
     */
    fun createAttachment(index: Int, type: AttributeType, fileUri: Uri?) : Attachment2 {
        val newAttachment = Attachment2()
        newAttachment.attributes = mutableListOf(
            Attribute(type).apply {
                this.uri = fileUri
            }
        )
        this.insertItem(index, newAttachment)

        return newAttachment
    }

    /**
     * Returns the removed node. focusedIndex is not shifted.
     */
    fun removeAt(index: Int) : Node {
        return items.removeAt(index)
    }

    fun removeAll() {
        items.clear()
    }

    // updateStyle
    fun updateRangedAttributesStartedAt(index: Int, cursorPosition: Int) {
        // Meant for the part of a line after cursorPosition. Any attribute whose end is at or
        // before the cursor is removed; attributes with a null end stay. Remaining BOLD and ITALIC
        // ranges move left by cursorPosition, with the begin clamped at 0. For example, with
        // cursor 6, bold 2..4 is removed and bold 4..9 becomes 0..3.
        val item = getItemAt(index)
        if (item is Element) {
            item.attributes?.removeAll { it.endAt != null && it.endAt!! <= cursorPosition }
            item.attributes?.filter { it.type == AttributeType.BOLD || it.type == AttributeType.ITALIC }?.onEach {
                it.beginAt = if (it.beginAt!! - cursorPosition < 0) 0 else it.beginAt!! - cursorPosition
                it.endAt = it.endAt!! - cursorPosition
            }
        }
    }
    fun updateRangedAttributesEndAt(index: Int, cursorPosition: Int) {
        // Meant for the part of a line before cursorPosition. Any attribute beginning at or after
        // the cursor is removed, and BOLD or ITALIC ranges that cross the cursor are cut to end
        // there. For example, with cursor 6, bold 8..10 is removed, 4..9 becomes 4..6, and 1..3 is
        // unchanged.
        val item = getItemAt(index)
        if (item is Element) {
            item.attributes?.removeAll { it.beginAt != null && it.beginAt!! >= cursorPosition }
            item.attributes?.filter { (it.type == AttributeType.BOLD || it.type == AttributeType.ITALIC) &&
                    it.beginAt!! < cursorPosition && it.endAt!! > cursorPosition }?.onEach {
                it.endAt = cursorPosition
            }
        }
    }

    // heading
    fun hasHighestPriorityAttributeAt(index: Int): Boolean {
        // Non-Element nodes report false instead of throwing on the type.
        val item = getItemAt(index)

        if (item is Element) {
            return item.hasHighestPriorityAttribute()
        }
        return false
    }
    fun removeAllHighestPriorityAttributesAt(index: Int) {
        val item = getItemAt(index)

        if (item is Element && item.hasHighestPriorityAttribute() ) {
            item.attributes?.removeAll { it.renderPriority == Priority.HIGHEST }
        }
    }

    // get view state attributes
    val attributesInAttachments: List<Attribute> get() {
        // Takes only the first attribute of each Attachment2 that has attributes; first() throws if
        // an attribute list is empty.
        return items.asSequence().filter { it is Attachment2 }.map { it as Attachment2 }.filter { it.attributes != null }.map { it.attributes!!.first() }.toList()
    }
    
    /**
     * A var, so assigning a new subject leaves existing subscribers on the old one, and they stop
     * receiving view states.
     */
    var latestFocusedViewState = PublishSubject.create<BlockType>()
    /**
     * Emitted at the end of each block toggle with the edited element and the caller's position,
     * passed through unchanged.
     */
    val onUpdateFocusedViewState = PublishSubject.create<Pair<Element, Int>>()

    fun updateHeadingAttribute(focusedViewValue: SpannedString, position: Int) {
        // Cycles none, then HEADING1, then HEADING2, then none. Throws ClassCastException if the
        // focused node is not an Element.
        val itemAtFoucsedIndex = getItemAt(focusedIndex) as Element

        if (itemAtFoucsedIndex.hasHeading1Attribute()) {
            itemAtFoucsedIndex.attributes!!.removeAll { it.type == AttributeType.HEADING1 }
            itemAtFoucsedIndex.attributes!!.add(Attribute(AttributeType.HEADING2))
            // The element now breaks any ordered run, so the run below is renumbered from 1.
            removeOrderedListAttributeOfElementAt(focusedIndex)
        } else if (itemAtFoucsedIndex.hasHeading2Attribute()) {
            itemAtFoucsedIndex.attributes!!.removeAll { it.type == AttributeType.HEADING2 }
            // Leaving the heading lets this element rejoin numbering, continuing from the ordered
            // element above it if there is one.
            updateOrderedListAttributeOfElementAt(focusedIndex)
        } else {
            if (itemAtFoucsedIndex.attributes == null) {
                itemAtFoucsedIndex.attributes = mutableListOf(Attribute(AttributeType.HEADING1))
            } else {
                // Entering a heading removes every HIGHEST-priority attribute if any exists.
                // Otherwise it strips bold and italic, so a heading never keeps inline ranges from
                // a plain line.
                if (itemAtFoucsedIndex.hasHighestPriorityAttribute()) {
                    itemAtFoucsedIndex.attributes!!.removeAll { it.renderPriority == Priority.HIGHEST }
                } else {
                    itemAtFoucsedIndex.attributes?.removeAll { it.type == AttributeType.BOLD || it.type == AttributeType.ITALIC }
                }
                itemAtFoucsedIndex.attributes!!.add(Attribute(AttributeType.HEADING1))
            }
            removeOrderedListAttributeOfElementAt(focusedIndex)
        }
        // Only the plain text is kept here; any spans in focusedViewValue are dropped.
        itemAtFoucsedIndex.value = focusedViewValue.toString()

        emitViewState(itemAtFoucsedIndex)
        onUpdateFocusedViewState.onNext(Pair(itemAtFoucsedIndex, position))
    }

    fun updateQuotationAttribute(focusedViewValue: SpannedString, position: Int) {
        // Toggles QUOTATION on or off with the same attribute clean-up and renumbering rules as
        // the heading toggle.
        val itemAtFoucsedIndex = getItemAt(focusedIndex) as Element

        if (itemAtFoucsedIndex.hasQuotationAttribute()) {
            itemAtFoucsedIndex.attributes!!.removeAll { it.type == AttributeType.QUOTATION }
            updateOrderedListAttributeOfElementAt(focusedIndex)
        } else {
            if (itemAtFoucsedIndex.attributes == null) {
                itemAtFoucsedIndex.attributes = mutableListOf(Attribute(AttributeType.QUOTATION))
            } else {
                if (itemAtFoucsedIndex.hasHighestPriorityAttribute()) {
                    itemAtFoucsedIndex.attributes!!.removeAll { it.renderPriority == Priority.HIGHEST }
                } else {
                    itemAtFoucsedIndex.attributes?.removeAll { it.type == AttributeType.BOLD || it.type == AttributeType.ITALIC }
                }
                itemAtFoucsedIndex.attributes!!.add(Attribute(AttributeType.QUOTATION))
            }
            removeOrderedListAttributeOfElementAt(focusedIndex)
        }
        itemAtFoucsedIndex.value = focusedViewValue.toString()

        emitViewState(itemAtFoucsedIndex)
        onUpdateFocusedViewState.onNext(Pair(itemAtFoucsedIndex, position))
    }

    fun updateListAttribute(focusedViewValue: SpannedString, position: Int) {
        // Removes HIGHEST-priority attributes first in every branch, then cycles none, then
        // unordered, then ordered, then none.
        val itemAtFoucsedIndex = getItemAt(focusedIndex) as Element

        if (itemAtFoucsedIndex.hasHighestPriorityAttribute()) {
            itemAtFoucsedIndex.attributes!!.removeAll { it.renderPriority == Priority.HIGHEST }
        }
        if (itemAtFoucsedIndex.hasUnorderedListAttribute()) {
            itemAtFoucsedIndex.attributes!!.removeAll { it.type == AttributeType.UNORDERED_LIST }
            itemAtFoucsedIndex.attributes!!.add(Attribute(AttributeType.ORDERED_LIST))
            // Numbers this element and the run below it, continuing from the element above.
            updateOrderedListAttributeOfElementAt(focusedIndex)
        } else if (itemAtFoucsedIndex.hasOrderedListAttribute()) {
            itemAtFoucsedIndex.attributes!!.removeAll { it.type == AttributeType.ORDERED_LIST }
            removeOrderedListAttributeOfElementAt(focusedIndex)
        } else {
            if (itemAtFoucsedIndex.attributes == null) {
                itemAtFoucsedIndex.attributes = mutableListOf(Attribute(AttributeType.UNORDERED_LIST))
            } else {
                itemAtFoucsedIndex.attributes!!.add(Attribute(AttributeType.UNORDERED_LIST))
            }
            removeOrderedListAttributeOfElementAt(focusedIndex)
        }
        itemAtFoucsedIndex.value = focusedViewValue.toString()

        emitViewState(itemAtFoucsedIndex)
        onUpdateFocusedViewState.onNext(Pair(itemAtFoucsedIndex, position))
    }

    // list
    fun hasListAttributesInElementAt(index: Int): Boolean {
        val item = getItemAt(index)
        if (item is Element) {
            return item.hasListAttribute()
        }
        return false
    }
    /**
     * Emits (index, new number) for each element that renumberOrderedItems changes.
     */
    val onUpdateOrderedAttribute: PublishSubject<Pair<Int, Int>> = PublishSubject.create()

    fun updateOrderedListAttributeOfElementAt(index: Int ) {
        // The start number is 1, unless the element above is an ordered element without a
        // HIGHEST-priority attribute. In that case it is that element's orderNumber + 1, with a
        // null number counting as 0. If the element above has number 3, this one gets 4, the next
        // one 5, and so on.
        if (index == 0) {
            renumberOrderedItems(fromIndex = index, range = 1)
        } else if (existElementAbove(index)) {
            val beforeItem = getItemAt(index - 1) as Element
            if (beforeItem.hasOrderedListAttribute() && !beforeItem.hasHighestPriorityAttribute()) {
                val orderNumberBefore = beforeItem.orderedAttribute?.orderNumber
                renumberOrderedItems(fromIndex = index, range = (orderNumberBefore ?: 0) + 1)
            } else {
                renumberOrderedItems(fromIndex = index, range = 1)
            }
        } else {
            renumberOrderedItems(fromIndex = index, range = 1)
        }
    }


    // Numbers the run of ordered-list elements starting at fromIndex, beginning with range
    private fun renumberOrderedItems(range: Int, fromIndex: Int) {
        // The walk stops at the first node that is not an ordered Element, or that has a
        // HIGHEST-priority attribute. If fromIndex itself fails this test, nothing changes. An
        // ordered element whose orderedAttribute is null is skipped without stopping and without
        // using up a number. For example, fromIndex 3 with range 4, where nodes 3 and 4 are
        // ordered and node 5 is a Divider, gives 4 and 5 and then stops.
        var number = range
        for (index in fromIndex until getSizeOfItems()) {
            val item = getItemAt(index)
            if (item is Element && item.hasOrderedListAttribute()) {
                if (!item.hasHighestPriorityAttribute() ) {
                    val orderedAttribute = item.orderedAttribute
                    if (orderedAttribute != null) {
                        orderedAttribute.orderNumber = number
                        onUpdateOrderedAttribute.onNext(Pair(index, number))
                        number ++
                    }
                } else {
                    break
                }
            } else {
                break
            }
        }
    }

    fun removeOrderedListAttributeOfElementAt(index: Int) {
        // The element at index no longer heads the run below it, so numbering restarts at 1 on the
        // next node. When index is the last node, nothing is done.
        if (index + 1 >= getSizeOfItems()) return
        renumberOrderedItems(fromIndex = index + 1, range = 1)
    }


    fun existElementAbove(nodeIndex:Int):Boolean {
        // Index 0 gives false. An index more than one past the end throws when reading the
        // previous node; the two checks below follow the same rules.
        return nodeIndex > 0 && getItemAt(nodeIndex - 1) is Element
    }

    fun existAttachmentAbove(nodeIndex:Int):Boolean {
        return nodeIndex > 0 && getItemAt(nodeIndex - 1) is Attachment2
    }

    fun existDividerAbove(nodeIndex:Int):Boolean {
        return nodeIndex > 0 && getItemAt(nodeIndex - 1) is Divider
    }

    fun hasLinkAttributesInElementAt(index:Int) : Boolean {
        // Non-Element nodes report false.
        val element = getItemAt(index)
        return element is Element && element.hasLinkAttribute()
    }

}
