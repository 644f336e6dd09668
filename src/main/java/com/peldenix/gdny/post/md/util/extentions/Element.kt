/*
 * Extension predicates and one accessor that look at an Element's attributes for given
 * AttributeType values or for HIGHEST render priority. Every predicate answers false when
 * attributes is null or empty, because any returns false on an empty list and the elvis covers
 * null.
 */
package com.peldenix.gdny.post.md.util.extentions

import app.poll.attachment.Attribute
import app.poll.attachment.AttributeType
import app.poll.attachment.Element
import app.poll.attachment.Priority

/**
 * True for either heading level, so callers can test for a heading before choosing between the
 * single-level checks.
 */
fun Element.hasHeadingAttribute(): Boolean =
    attributes?.any {
        it.type == AttributeType.HEADING1 || it.type == AttributeType.HEADING2
    } ?: false

fun Element.hasHeading1Attribute(): Boolean =
    attributes?.any {
        it.type == AttributeType.HEADING1
    } ?: false

fun Element.hasHeading2Attribute(): Boolean =
    attributes?.any {
        it.type == AttributeType.HEADING2
    } ?: false

fun Element.hasQuotationAttribute(): Boolean =
    attributes?.any {
        it.type == AttributeType.QUOTATION
    } ?: false

fun Element.hasItalicAttribute(): Boolean =
    attributes?.any {
        it.type == AttributeType.ITALIC
    } ?: false

fun Element.hasBoldAttribute(): Boolean =
    attributes?.any {
        it.type == AttributeType.BOLD
    } ?: false

fun Element.hasLinkAttribute(): Boolean =
    attributes?.any {
        it.type == AttributeType.HYPERLINK
    } ?: false

fun Element.hasUnorderedListAttribute(): Boolean =
    attributes?.any {
        it.type == AttributeType.UNORDERED_LIST
    } ?: false

fun Element.hasOrderedListAttribute(): Boolean =
    attributes?.any {
        it.type == AttributeType.ORDERED_LIST
    } ?: false

fun Element.hasListAttribute(): Boolean =
    attributes?.any {
        it.type == AttributeType.UNORDERED_LIST || it.type == AttributeType.ORDERED_LIST
    } ?: false

/**
 * Gives the first ORDERED_LIST attribute and ignores any later ones; null when there is none or
 * attributes is null.
 */
val Element.orderedAttribute: Attribute?
    get() = attributes?.firstOrNull {
        it.type == AttributeType.ORDERED_LIST
    }

/**
 * Matches on renderPriority, not type, so an attribute of any type marked HIGHEST counts.
 */
fun Element.hasHighestPriorityAttribute(): Boolean =
    attributes?.any {
        it.renderPriority == Priority.HIGHEST
    } ?: false
