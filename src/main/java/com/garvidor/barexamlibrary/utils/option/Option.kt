/*
 * Entry point for a host app: start stores the server URL, API token, user id and flavor values
 * into the mutable BuildConfig fields, then opens QuizActivity from the given activity.
 */
package com.garvidor.barexamlibrary.utils.option

import android.app.Activity
import android.content.Intent

import com.garvidor.barexamlibrary.ui.view.activity.QuizActivity
import com.garvidor.barexamlibrary.utils.build_config.BuildConfig

class Option {
 companion object {
  @JvmStatic
  fun start(
      activity: Activity,
      baseUrl: String,
      token: String,
      userId: String,
      flavor: String,
      cafebazzar: String
  ) {
   // Each call overwrites the values left by any previous call.
   BuildConfig.BASE_URL = baseUrl
   BuildConfig.USER_API_TOKEN_VALUE = token
   BuildConfig.USER_UUID_VALUE = userId
   BuildConfig.CONFIG_FLAVOR = flavor
   BuildConfig.FLAVOR_cafebazaar = cafebazzar

   val intent = Intent()
   intent.setClass(activity, QuizActivity::class.java)
   activity.startActivity(intent)
  }
 }
}
