package com.garvidor.barexamlibrary.data.model.response.get_category_list

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * quiz/get-category-list (headers user_uuid, user_api_token; optional form field category_id,
 * absent = the top level). The sub-categories and the quizzes of that level:
 * ```
 * {"status": true, "message": "",
 *  "data": {"categories": [{"id": 3, "title": "حقوق مدنی", "image": "https://.../c3.png"}],
 *           "quizzes":    [{"id": 7, "title": "آزمون وکالت ۱۴۰۰", "image": null}]}}
 * ```
 * status false: message says why (e.g. unknown user); data may be null.
 */
data class ResponseGetCategoryListModel(
    @SerializedName("status") @Expose val status: Boolean = false,
    @SerializedName("message") @Expose val message: String? = null,
    @SerializedName("data") @Expose val data: DataGetCategoryList? = null
)

data class DataGetCategoryList(
    @SerializedName("categories") @Expose val categories: List<CategoryModel>? = null,
    @SerializedName("quizzes") @Expose val quizzes: List<CategoryModel>? = null
)

/**
 * A category or a quiz in a list (both show as item_categorys rows).
 */
data class CategoryModel(
    @SerializedName("id") @Expose val id: Int = 0,
    @SerializedName("title") @Expose val title: String? = null,
    @SerializedName("image") @Expose val image: String? = null
)
