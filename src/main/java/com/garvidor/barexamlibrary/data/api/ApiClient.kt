package com.garvidor.barexamlibrary.data.api

import com.garvidor.barexamlibrary.utils.build_config.BuildConfig
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    /**
     * A Retrofit ApiService on BuildConfig.BASE_URL (set by Option.start; it must end with "/").
     */
    fun create(): ApiService =
        Retrofit.Builder()
            .baseUrl(BuildConfig.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
}
