package com.garvidor.barexamlibrary.data.model.response.set_quiz_question

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The result of a quiz, answered by both quiz/set-quiz-result (form fields quiz_id, user_answers
 * = `[{"question_id":12,"answer_id":47}, ...]`; it scores and stores them) and
 * quiz/get-quiz-result (form field quiz_id; the user's last stored result). Headers user_uuid,
 * user_api_token.
 * ```
 * {"status": true, "message": "",
 *  "data": {"quiz_id": 7, "title": "آزمون وکالت ۱۴۰۰", "percent": 70, "is_passed": true,
 *           "gift_charge": 5000, "gift_description": "هدیه قبولی در آزمون"}}
 * ```
 * percent: share of right answers, 0..100. gift_charge: toman put into the user's wallet for
 * passing, 0 = none. status false (e.g. no result yet): message says why.
 */
data class ResponseSetQuizQuestionModel(
    @SerializedName("status") @Expose val status: Boolean = false,
    @SerializedName("message") @Expose val message: String? = null,
    @SerializedName("data") @Expose val data: DataSetQuizQuestion? = null
)

data class DataSetQuizQuestion(
    @SerializedName("quiz_id") @Expose val quizId: Int = 0,
    @SerializedName("title") @Expose val title: String? = null,
    @SerializedName("percent") @Expose val percent: Int = 0,
    @SerializedName("is_passed") @Expose val isPassed: Boolean = false,
    @SerializedName("gift_charge") @Expose val giftCharge: Int = 0,
    @SerializedName("gift_description") @Expose val giftDescription: String? = null
) : Serializable
