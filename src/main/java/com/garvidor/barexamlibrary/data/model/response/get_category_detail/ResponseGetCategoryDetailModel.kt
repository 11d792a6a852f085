package com.garvidor.barexamlibrary.data.model.response.get_category_detail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * quiz/get-quiz-with-details (headers user_uuid, user_api_token; form field quiz_id). One quiz
 * as this user sees it:
 * ```
 * {"status": true, "message": "",
 *  "data": {"id": 7, "title": "آزمون وکالت ۱۴۰۰", "description": "...", "image": null,
 *           "category_title": "حقوق مدنی", "price": 50000, "is_bought": false,
 *           "images": ["https://.../guide1.png"],
 *           "last_result": {"percent": 70, "is_passed": true}}}
 * ```
 * price is in toman, 0 = free. is_bought: the user has paid for it. images: the slides shown
 * before starting or paying (may be empty). last_result: null until the user has taken it.
 */
data class ResponseGetCategoryDetailModel(
    @SerializedName("status") @Expose val status: Boolean = false,
    @SerializedName("message") @Expose val message: String? = null,
    @SerializedName("data") @Expose val data: DataGetCategoryDetail? = null
)

data class DataGetCategoryDetail(
    @SerializedName("id") @Expose val id: Int = 0,
    @SerializedName("title") @Expose val title: String? = null,
    @SerializedName("description") @Expose val description: String? = null,
    @SerializedName("image") @Expose val image: String? = null,
    @SerializedName("category_title") @Expose val categoryTitle: String? = null,
    @SerializedName("price") @Expose val price: Int = 0,
    @SerializedName("is_bought") @Expose val isBought: Boolean = false,
    @SerializedName("images") @Expose val images: List<String>? = null,
    @SerializedName("last_result") @Expose val lastResult: LastResultModel? = null
)

data class LastResultModel(
    @SerializedName("percent") @Expose val percent: Int = 0,
    @SerializedName("is_passed") @Expose val isPassed: Boolean = false
)
