/*
 * Turns a body Element's text into a SpannableString styled by its attributes. Heading and
 * quotation types style the whole text, while ITALIC and BOLD mark a checked index range with
 * partial spans. Attributes are applied in list order and spans stack, so several types can style
 * the same characters.
 */
package com.peldenix.gdny.post.md.util

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import app.poll.attachment.AttributeType
import app.poll.attachment.Element
import com.peldenix.gdny.post.md.util.extentions.hasHighestPriorityAttribute

class SpannableStringMaker {
    fun getSpannableString(element: Element): SpannableString {
        val spanString = SpannableString(element.value)
        element.attributes?.forEach { attribute ->
            when(attribute.type) {
                // HEADING1 both enlarges the whole text to 1.5 times its size and bolds it, while
                // HEADING2 only bolds it.
                AttributeType.HEADING1-> {
                    spanString.setSpan(RelativeSizeSpan(1.5f), 0, spanString.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    spanString.setSpan(StyleSpan(Typeface.BOLD), 0, spanString.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                }
                AttributeType.HEADING2-> {
                    spanString.setSpan(StyleSpan(Typeface.BOLD), 0, spanString.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                }
                AttributeType.QUOTATION-> {
                    spanString.setSpan(StyleSpan(Typeface.BOLD_ITALIC), 0, spanString.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                }

                AttributeType.ITALIC -> {
                    val startIdx = attribute.beginAt
                    val endIdx = attribute.endAt
                    if(element.hasHighestPriorityAttribute()) return@forEach // 이런형태의 include는 어트리뷰를 적용하지않기로 한다
                    // Ranges that are null, empty, reversed or past the text are skipped. For the
                    // value "hello" (length 5), beginAt 1 and endAt 5 styles "ello", while endAt 6
                    // is dropped.
                    if (startIdx == null || endIdx == null) return@forEach
                    if (startIdx >= endIdx) return@forEach
                    if (startIdx > spanString.length) return@forEach
                    if (endIdx > spanString.length) return@forEach
                    // A range starting at 0 is inclusive at its start, so text inserted before the
                    // first character also takes the span. Otherwise only insertions at the end
                    // extend it.
                    if (startIdx == 0) spanString.setSpan(PartialItalicSpan(), startIdx, endIdx, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    else spanString.setSpan(PartialItalicSpan(), startIdx, endIdx, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                }

                AttributeType.BOLD -> {
                    val startIdx = attribute.beginAt
                    val endIdx = attribute.endAt
                    if(element.hasHighestPriorityAttribute()) return@forEach // 이런형태의 include는 어트리뷰를 적용하지않기로 한다
                    if (startIdx == null || endIdx == null) return@forEach
                    if (startIdx >= endIdx) return@forEach
                    if (startIdx > spanString.length) return@forEach
                    if (endIdx > spanString.length) return@forEach
                    // Same range checks and start-flag choice as ITALIC, with PartialBoldSpan
                    // instead.
                    if (startIdx == 0) spanString.setSpan(
                        PartialBoldSpan(), startIdx,
                        endIdx, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    else spanString.setSpan(
                        PartialBoldSpan(), startIdx,
                        endIdx, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                }

                else -> {}

            }
        }
        return spanString
    }
}
