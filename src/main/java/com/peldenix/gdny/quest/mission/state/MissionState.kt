/*
 * Fixed set of six mission states, each bundling a numeric type with two labels, an indicator
 * drawable and three color resource IDs for styling a mission row. MissionStateResolver picks one
 * per UserMission, and MissionStateAdapter reads the indicator color, background color, label and
 * image from it.
 */
package com.peldenix.gdny.quest.mission.state

import com.peldenix.talvaren.R

/**
 * indicatorColor and backgroundColor are color resource IDs, applied through setBackgroundResource
 * rather than as color values.
 */
sealed class MissionState(
    val stateType: Int,
    val stateName: String,
    val stateOtherName: String,
    val indicatorImageRes: Int,
    val indicatorColor: Int,
    val backgroundColor: Int,
    val textColorRes: Int
) {
    object BeforeStartState : MissionState(
        stateType = 1,
        stateName = "시작전",
        stateOtherName = "시작전",
        indicatorImageRes = R.drawable.mission_state_off,
        indicatorColor = R.color.color_cccccc,
        backgroundColor = R.color.white,
        textColorRes = R.color.color_cccccc
    )

    /**
     * The only state whose stateOtherName differs from stateName; it is chosen for a mission whose
     * period includes the current time.
     */
    object VerifyingState : MissionState(
        stateType = 2,
        stateName = "미션인증",
        stateOtherName = "미션중",
        indicatorImageRes = R.drawable.mission_state_off,
        indicatorColor = R.color.color_cccccc,
        backgroundColor = R.color.white,
        textColorRes = R.color.text_666666
    )

    object SuccessState : MissionState(
        stateType = 3,
        stateName = "미션성공",
        stateOtherName = "미션성공",
        indicatorImageRes = R.drawable.mission_state_on,
        indicatorColor = R.color.talvaren_dark_blue,
        backgroundColor = R.color.white,
        textColorRes = R.color.talvaren_dark_blue
    )

    object FailedState : MissionState(
        stateType = 4,
        stateName = "미션실패",
        stateOtherName = "미션실패",
        indicatorImageRes = R.drawable.mission_state_rest,
        indicatorColor = R.color.color_bbbbbb,
        backgroundColor = R.color.white,
        textColorRes = R.color.color_999999
    )

    /**
     * The only state with a non-white background, so absent rows are tinted unless their finish
     * time has passed, in which case the adapter overrides it.
     */
    object AbsentState : MissionState(
        stateType = 5,
        stateName = "미참여",
        stateOtherName = "미참여",
        indicatorImageRes = R.drawable.mission_state_off,
        indicatorColor = R.color.color_eeeeee,
        backgroundColor = R.color.color_f9f9f9,
        textColorRes = R.color.color_cccccc
    )

    object HolidayState : MissionState(
        stateType = 6,
        stateName = "휴무적용",
        stateOtherName = "휴무적용",
        indicatorImageRes = R.drawable.mission_state_rest,
        indicatorColor = R.color.talvaren_dark_blue,
        backgroundColor = R.color.white,
        textColorRes = R.color.text_ff7b87
    )
}
