/*
 * A single-method callback with no arguments, usable as a Kotlin lambda.
 */
package com.garvidor.barexamlibrary.interfaces

fun interface OnClickListener {
    fun onClickListener()
}
