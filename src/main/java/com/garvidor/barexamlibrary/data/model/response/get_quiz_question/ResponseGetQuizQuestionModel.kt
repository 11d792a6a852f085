package com.garvidor.barexamlibrary.data.model.response.get_quiz_question

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * quiz/get-quiz-question (headers user_uuid, user_api_token; form fields quiz_id, question_id,
 * question_id 0 = the first question). One question and where it stands:
 * ```
 * {"status": true, "message": "",
 *  "data": {"question": {"id": 12, "title": "متن سوال", "image": null, "sound": null,
 *                        "video": "https://.../q12.mp4",
 *                        "answers": [{"id": 47, "title": "گزینه اول"}, {"id": 48, "title": "گزینه دوم"}]},
 *           "previous_question_id": 11, "next_question_id": 13, "counter": 2, "total": 10}}
 * ```
 * title/image/sound/video: each part is shown only when not null or empty. previous/next 0 =
 * none (first/last question). counter is the question's 1-based position, total the number of
 * questions. status false (e.g. a paid quiz not bought): message says why.
 */
data class ResponseGetQuizQuestionModel(
    @SerializedName("status") @Expose val status: Boolean = false,
    @SerializedName("message") @Expose val message: String? = null,
    @SerializedName("data") @Expose val data: DataGetQuizQuestion? = null
)

data class DataGetQuizQuestion(
    @SerializedName("question") @Expose val question: QuestionModel? = null,
    @SerializedName("previous_question_id") @Expose val previousQuestionId: Int = 0,
    @SerializedName("next_question_id") @Expose val nextQuestionId: Int = 0,
    @SerializedName("counter") @Expose val counter: Int = 0,
    @SerializedName("total") @Expose val total: Int = 0
)

data class QuestionModel(
    @SerializedName("id") @Expose val id: Int = 0,
    @SerializedName("title") @Expose val title: String? = null,
    @SerializedName("image") @Expose val image: String? = null,
    @SerializedName("sound") @Expose val sound: String? = null,
    @SerializedName("video") @Expose val video: String? = null,
    @SerializedName("answers") @Expose val answers: List<AnswerModel>? = null
)

data class AnswerModel(
    @SerializedName("id") @Expose val id: Int = 0,
    @SerializedName("title") @Expose val title: String? = null
)
