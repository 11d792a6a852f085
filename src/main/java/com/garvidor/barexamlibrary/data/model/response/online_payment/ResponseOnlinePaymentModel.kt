package com.garvidor.barexamlibrary.data.model.response.online_payment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * client/payment/create (form fields uuid, api_token, quiz_id). Opens a payment for the quiz's
 * price; the app sends the user to url in the browser:
 * ```
 * {"status": true, "message": "", "data": {"url": "https://.../pay/8f2c"}}
 * ```
 * status false: message says why, data null.
 */
data class ResponseOnlinePaymentModel(
    @SerializedName("status") @Expose val status: Boolean = false,
    @SerializedName("message") @Expose val message: String? = null,
    @SerializedName("data") @Expose val data: DataOnlinePayment? = null
)

data class DataOnlinePayment(
    @SerializedName("url") @Expose val url: String? = null
)
