/*
 * Logs an Exception or any other Throwable at debug level under the tag "TAG", using its toString,
 * without rethrowing it.
 */
package com.garvidor.barexamlibrary.utils.tools

import android.util.Log

class HandelErrorTools {
    fun handelError(e: Exception) {
        Log.d("TAG", "handelError Exception: $e")
    }

    fun handelError(t: Throwable) {
        Log.d("TAG", "handelError Throwable: $t")
    }
}
