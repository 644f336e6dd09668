package app.curate.model

interface CurateView : CurateModel {
    /**
     * This string picks the items mapping and the title in CurateViewModel.mapper and titleFor.
     */
    val curateType: String // 정렬의 종류
    val pickName: String // 정렬의 이름
    val pickTitle: String // 정렬의 부제목
    val pickDescription: String // 정렬의 상세 설명
    val categoryId: Long // 카테고리 아이디
    val categoryCount: Long // 카테고리 카운트
    val items: List<CurateItemViewModel>?
}
