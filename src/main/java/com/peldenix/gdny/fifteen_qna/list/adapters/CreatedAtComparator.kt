/*
 * Sorts items in ascending created_at order, casting each one to Board, so any item that is not a
 * Board throws ClassCastException.
 */
package com.peldenix.gdny.fifteen_qna.list.adapters

import com.peldenix.gdny.repository.common.model.Board

import java.util.Comparator

class CreatedAtComparator<T> : Comparator<T> {
    override fun compare(o: T, o2: T): Int {
        // compareValues puts a null created_at before any non-null one.
        return compareValues((o as Board).created_at, (o2 as Board).created_at)
    }
}
