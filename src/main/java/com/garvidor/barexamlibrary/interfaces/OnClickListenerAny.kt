package com.garvidor.barexamlibrary.interfaces

/**
 * Row click of a list: the adapter passes the clicked item.
 */
fun interface OnClickListenerAny {
    fun onClickListener(any: Any)
}
