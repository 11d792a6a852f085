/*
 * Shows a long custom toast on the activity held in AppQuiz: it inflates toast_layout, sets the
 * message in white on a card colored colorBlack, and sets that view on a new Toast.
 */
package com.garvidor.barexamlibrary.utils.tools

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView

import com.garvidor.barexamlibrary.R
import com.garvidor.barexamlibrary.utils.application.AppQuiz

class ToastTools {

    fun toast(message: String) {
        val inflater: LayoutInflater = AppQuiz.activity.layoutInflater
        // If the activity has no view with custom_toast_layout_id, the root is null and the layout
        // is inflated standalone.
        val layout: View =
            inflater.inflate(R.layout.toast_layout, AppQuiz.activity.findViewById<ViewGroup>(R.id.custom_toast_layout_id))

        val text: TextView = layout.findViewById(R.id.text)
        text.setTextColor(Color.WHITE)
        text.text = message
        val parent: CardView = layout.findViewById(R.id.lyt_card)
        parent.setCardBackgroundColor(AppQuiz.activity.resources.getColor(R.color.colorBlack))
        with(Toast(AppQuiz.activity)) {
            duration = Toast.LENGTH_LONG
            view = layout
            show()
        }
    }
}
