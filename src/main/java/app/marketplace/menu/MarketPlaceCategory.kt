/*
 * Maps each market-place category to the Long id that MarketPlaceMenuProvider compares against
 * when it picks a label and a sub-menu.
 */
package app.marketplace.menu

enum class MarketPlaceCategory(val categoryId: Long) {
    KINDERGARTEN(165L),
    MID(157L),
    HIGH(38L),
    JOB(85L),
    GONG(69L),
    GLOBAL(55L),
    PROJECT(169L),
    PEET(158L),
    QUALIFYING(177L),
    DIET(128L),
    GLOBAL_COLLEGE_ADMISSION(431L),
    GLOBAL_K_12(422L),
    GLOBAL_SAT(426L),
    GLOBAL_COLLEGE_LIFE(435L),
    GLOBAL_GRAD_ADMISSION(440L),
    GLOBAL_CAREER_COUNSELING(446L),
}
