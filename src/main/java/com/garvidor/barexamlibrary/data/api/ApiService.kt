/*
 * Declares the Retrofit HTTP API for quiz categories, quiz details, questions, results, wallet
 * purchases and online payments, where each suspend method POSTs a request and returns the parsed
 * response model. Quiz endpoints send the user's uuid and api token as headers, while the wallet
 * and payment endpoints send them as form fields named uuid and api_token.
 */
package com.garvidor.barexamlibrary.data.api

import com.garvidor.barexamlibrary.data.model.response.buy_wallet.ResponseBuyWalletModel
import com.garvidor.barexamlibrary.data.model.response.get_category_detail.ResponseGetCategoryDetailModel
import com.garvidor.barexamlibrary.data.model.response.get_category_list.ResponseGetCategoryListModel
import com.garvidor.barexamlibrary.data.model.response.get_quiz_question.ResponseGetQuizQuestionModel
import com.garvidor.barexamlibrary.data.model.response.online_payment.ResponseOnlinePaymentModel
import com.garvidor.barexamlibrary.data.model.response.set_quiz_question.ResponseSetQuizQuestionModel
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface ApiService {

    @POST("quiz/get-category-list")
    suspend fun initGetCategoryList(
        @Header("user_uuid") userUuid: String,
        @Header("user_api_token") userApiToken: String
    ): ResponseGetCategoryListModel

    @POST("quiz/get-category-list")
    @FormUrlEncoded
    suspend fun initGetCategoryList(
        @Header("user_uuid") userUuid: String,
        @Header("user_api_token") userApiToken: String,
        @Field("category_id") categoryId: Int
    ): ResponseGetCategoryListModel

    @POST("quiz/get-quiz-with-details")
    @FormUrlEncoded
    suspend fun initGetCategoryDetail(
        @Header("user_uuid") userUuid: String,
        @Header("user_api_token") userApiToken: String,
        @Field("quiz_id") quizId: Int
    ): ResponseGetCategoryDetailModel

    @POST("quiz/get-quiz-question")
    @FormUrlEncoded
    suspend fun initGetQuizQuestion(
        @Header("user_uuid") userUuid: String,
        @Header("user_api_token") userApiToken: String,
        @Field("quiz_id") quizId: Int,
        @Field("question_id") questionId: Int
    ): ResponseGetQuizQuestionModel

    /**
     * user_answers goes out as one string, so the caller must encode all answers into it before
     * this call.
     */
    @POST("quiz/set-quiz-result")
    @FormUrlEncoded
    suspend fun initSetQuizQuestion(
        @Header("user_uuid") userUuid: String,
        @Header("user_api_token") userApiToken: String,
        @Field("quiz_id") quizId: Int,
        @Field("user_answers") userAnswers: String
    ): ResponseSetQuizQuestionModel

    /**
     * Reads a stored result for quiz_id and parses it into the same model type that
     * set-quiz-result returns.
     */
    @POST("quiz/get-quiz-result")
    @FormUrlEncoded
    suspend fun initGetQuizQuestionResult(
        @Header("user_uuid") userUuid: String,
        @Header("user_api_token") userApiToken: String,
        @Field("quiz_id") quizId: Int
    ): ResponseSetQuizQuestionModel

    /**
     * Here the credentials travel in the form body rather than in headers.
     */
    @POST("client/wallet/buy")
    @FormUrlEncoded
    suspend fun initBuyWallet(
        @Field("uuid") userUuid: String,
        @Field("api_token") userApiToken: String,
        @Field("quiz_id") quizId: Int
    ): ResponseBuyWalletModel

    @POST("client/payment/create")
    @FormUrlEncoded
    suspend fun initOnlinePayment(
        @Field("uuid") userUuid: String,
        @Field("api_token") userApiToken: String,
        @Field("quiz_id") quizId: Int
    ): ResponseOnlinePaymentModel

}
