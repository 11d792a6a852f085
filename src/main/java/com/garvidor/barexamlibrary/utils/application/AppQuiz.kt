package com.garvidor.barexamlibrary.utils.application

import android.app.Activity

/**
 * Holds the running quiz activity, which DialogManager and ToastTools use as their Context.
 * QuizActivity sets it in onCreate.
 */
object AppQuiz {
    lateinit var activity: Activity
}
