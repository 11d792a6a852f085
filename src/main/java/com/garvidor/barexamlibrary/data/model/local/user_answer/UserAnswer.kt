package com.garvidor.barexamlibrary.data.model.local.user_answer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One chosen answer. The list of them, as JSON, is the user_answers field of quiz/set-quiz-result:
 * `[{"question_id":12,"answer_id":47}, ...]`.
 */
data class UserAnswer(
    @SerializedName("question_id") @Expose val questionId: Int,
    @SerializedName("answer_id") @Expose val answerId: Int
)
