/*
 * Card model for A1 picks, built by createItemViewModel with the same arguments as the B1 card,
 * plus the board itself. isBookmarkSelected is a var, so a bookmark toggle can update the card in
 * place.
 */
package app.material.pick

import app.home.item.TypeAViewModel
import com.peldenix.gdny.repository.common.model.Board

data class TypeABoardWithAllButtonViewModel(val board: Board,
                                   override val type: String,
                                   override val title: String,
                                   override val imageUrl: String,
                                   override val description: String,
                                   override val hashTag: String,
                                   override var isBookmarkSelected: Boolean): TypeAViewModel
