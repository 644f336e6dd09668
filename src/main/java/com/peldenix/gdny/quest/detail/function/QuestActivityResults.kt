package com.peldenix.gdny.quest.detail.function

import android.app.Activity
import android.content.Intent

/**
 * Request codes must stay distinct so getResultString can tell results apart; 1001 and 1012 are
 * also used directly below.
 */
const val REQUEST_CODE_FOR_JOIN_RESUME: Int = 11
const val REQUEST_CODE_FOR_PAYMENT: Int = 12
const val REQUEST_CODE_FOR_CONFIRM_JOIN_CODE: Int = 13
const val REQUEST_CODE_FOR_REVIEW: Int = 14
const val REQUEST_CODE_FOR_CHAT_ROOM: Int = 15
const val REQUEST_CODE_FOR_FILE: Int = 16
const val REQUEST_CODE_FOR_ASK_LIST: Int = 20
const val REQUEST_CODE_FOR_ADDING_ASK: Int = 21
const val REQUEST_CODE_FOR_EDITING_ASK: Int = 22
const val REQUEST_CODE_FOR_ADDING_ANSWER: Int = 23
const val REQUEST_CODE_FOR_EDITING_ANSWER: Int = 34
const val REQUEST_CODE_FOR_SETTING_GROUP: Int = 40
const val REQUEST_CODE_FOR_CREATING_MISSION: Int = 41

/**
 * 가입 신청/결제 등의 결과에 따라 적절한 문구를 반환한다.
 * [requestCode]: 요청 코드
 * [resultCode]: 결과 코드
 * [resultIntent]: 결과 데이터
 * 설명: 
 * -1(Activity.RESULT_OK)은 성공한 것이므로, 그에 따른 문구가 나오게 해야한다.
 * 0(Activity.RESULT_CANCELED)은 실패한 것이다. 이를 그대로 실패로 처리해도 되지만, 
 * 사용자가 결제 중 독단적으로 멈출 수 있으므로(결제하다가 "아 이거 안하겠다"해서 닫는 경우),
 * 실패했다는 여부는 데이터까지 확인해야한다.
 * 따라서 Activity.RESULT_CANCELED인 경우 데이터까지 확인하여 문구를 출력한다.
 */
fun getResultString(requestCode: Int, resultCode: Int, resultIntent: Intent?): String {
    // A non-empty message is returned only for a join or payment result. Every other path,
    // including unknown codes and a cancel without the failure flag, gives an empty string.
    when(requestCode) {
        REQUEST_CODE_FOR_JOIN_RESUME -> {
            when(resultCode) {
                Activity.RESULT_OK -> return "스터디 그룹 가입 신청 되었습니다."
                Activity.RESULT_CANCELED -> {
                    // A missing intent or a missing "FAILED" extra counts as a user cancel, so no
                    // message is shown.
                    val isFailed: Boolean = resultIntent?.getBooleanExtra("FAILED", false) ?: false
                    if (isFailed) {
                        return "스터디 그룹 가입 신청을 실패하였습니다."
                    }
                }
            }
        }
        REQUEST_CODE_FOR_PAYMENT -> {
            when(resultCode) {
                Activity.RESULT_OK -> return "결제를 완료 하였습니다."
                Activity.RESULT_CANCELED -> {
                    val isFailed: Boolean = resultIntent?.getBooleanExtra("FAILED", false) ?: false
                    if (isFailed) {
                        // For payment, a flagged failure is reported with the cancel wording.
                        return "결제를 취소 하였습니다."
                    }
                }
            }
        }
        REQUEST_CODE_FOR_REVIEW -> {
            if (resultCode == Activity.RESULT_OK) {
                // Review, setting, mission creation and 7005 yield an empty string whether or not
                // the result is OK.
                return ""
            }
        }
        REQUEST_CODE_FOR_EDITING_ANSWER -> {
        }
        7005 -> {
            if (resultCode == Activity.RESULT_OK) {
                return ""
            }
        }
        REQUEST_CODE_FOR_SETTING_GROUP -> {
            if (resultCode == Activity.RESULT_OK) {
                return ""
            }
        }
        REQUEST_CODE_FOR_CREATING_MISSION -> {
            if (resultCode == Activity.RESULT_OK) {
                return ""
            }
        }
    }

    return ""
}
