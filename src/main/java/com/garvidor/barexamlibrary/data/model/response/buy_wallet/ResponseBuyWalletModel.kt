package com.garvidor.barexamlibrary.data.model.response.buy_wallet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * client/wallet/buy (form fields uuid, api_token, quiz_id). Pays for the quiz from the wallet:
 * ```
 * {"status": true, "message": "آزمون خریداری شد", "data": {"wallet": 15000}}
 * ```
 * wallet: the balance left, in toman. status false (e.g. the wallet holds less than the price,
 * nothing is taken): message says why, data null.
 */
data class ResponseBuyWalletModel(
    @SerializedName("status") @Expose val status: Boolean = false,
    @SerializedName("message") @Expose val message: String? = null,
    @SerializedName("data") @Expose val data: DataBuyWallet? = null
)

data class DataBuyWallet(
    @SerializedName("wallet") @Expose val wallet: Int = 0
)
