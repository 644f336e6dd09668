package app.markdown.editor

/**
 * Block styles an editor element can take; each comment gives the style's label.
 */
enum class BlockType {

    NORMAL,         // 일반 텍스트
    HEADING1,       // 머릿말 1
    HEADING2,       // 머릿말 2
    QUOTATION,      // 인용구
    UNORDRED_LIST,  // 글머리 기호 (순서 없음)
    ORDERED_LIST;   // 글머리 기호 (순서 있음)

}
