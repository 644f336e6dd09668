/*
 * Declares an empty marker type with no members.
 */
package com.peldenix.gdny.quest.home.adapter

interface HomeItem {
}
