/*
 * Declares an activity whose onCreate only runs the base setup and sets no layout of its own.
 */
package com.peldenix.gdny.quest.home.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class QuestHomeAllQuestActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
