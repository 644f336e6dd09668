/*
 * Abstract base that extends BaseViewModel and adds no members of its own.
 */
package com.peldenix.gdny.quest.base

import app.base.BaseViewModel

abstract class QuestBase () : BaseViewModel() {

}
