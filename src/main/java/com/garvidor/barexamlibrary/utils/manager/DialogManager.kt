/*
 * Builds and shows a yes/no confirmation dialog on the activity held in AppQuiz, showing the
 * caller's description text; the caller's OnClickListener runs only after the user taps the yes
 * view.
 */
package com.garvidor.barexamlibrary.utils.manager

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.TextView

import com.google.gson.Gson
import com.garvidor.barexamlibrary.R
import com.garvidor.barexamlibrary.interfaces.OnClickListener
import com.garvidor.barexamlibrary.utils.application.AppQuiz
import com.garvidor.barexamlibrary.utils.tools.ToastTools

class DialogManager(
    private val gson: Gson,
    private val toastTools: ToastTools
) {
 fun initExitApp(description: String, onClickListener: OnClickListener) {
  val dialog = Dialog(AppQuiz.activity)

  dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
  dialog!!.setContentView(R.layout.dialog_exit)
  dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
  // A back press or outside tap closes the dialog like tapping no, and the callback does not run.
  dialog!!.setCancelable(true)

  val txtDescription = dialog!!.findViewById<TextView>(R.id.txtDescription)
  val txtNo = dialog!!.findViewById<View>(R.id.txtNo)
  val txtYes = dialog!!.findViewById<View>(R.id.txtYes)

  txtDescription!!.text = description

  txtNo!!.setOnClickListener {
   dialog!!.dismiss()
  }
  txtYes!!.setOnClickListener {
   // Dismissing first closes the dialog before the caller's action starts.
   dialog!!.dismiss()
   onClickListener.onClickListener()
  }
  dialog!!.show()
 }
}
