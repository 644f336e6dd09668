/*
 * Maps each category kind to the adapter that draws it; each constant builds a new adapter around
 * the given click listener, and the abstract createAdapter makes every constant supply one.
 */
package app.board.feed.adapter

import com.peldenix.gdny.util.extensions.Position

enum class CategoryAdapterType {
    INTEREST {
        override fun createAdapter(onClickListener: Position.OnClickListener) = InterestAdapter(onClickListener)
    },
    SUBJECT {
        override fun createAdapter(onClickListener: Position.OnClickListener) = SubjectAdapter(onClickListener)
    },
    CURRICULUM {
        override fun createAdapter(onClickListener: Position.OnClickListener) = CurriculumAdapter(onClickListener)
    };

    abstract fun createAdapter(onClickListener: Position.OnClickListener): CategoryAdapter
}
