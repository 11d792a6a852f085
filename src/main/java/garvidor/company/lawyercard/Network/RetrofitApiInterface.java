/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface: Retrofit generates the
 * implementation, and each method turns its arguments into one request whose path is resolved
 * against the base URL of the Retrofit instance. Nearly every request is a form-encoded or
 * multipart POST that repeats the string pair api_token and uuid beside its own fields, and no
 * call order is imposed here. Most methods return an RxJava Observable of Response, which emits
 * the status code and, on success, the parsed body, so subscribers must check the status before
 * reading the body. The three methods returning Call send nothing until the caller executes or
 * enqueues them. Several server paths are reached by more than one method, each with its own field
 * set or response model.
 */
package garvidor.company.lawyercard.Network;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import garvidor.company.lawyercard.BaseModel.Ser_Call;
import garvidor.company.lawyercard.BaseModel.Ser_Check_Active;
import garvidor.company.lawyercard.BaseModel.Ser_DialogFirstApp;
import garvidor.company.lawyercard.BaseModel.Ser_Favorite_Store;
import garvidor.company.lawyercard.BaseModel.Ser_Get_SiteLink;
import garvidor.company.lawyercard.BaseModel.Ser_User_Check_Code;
import garvidor.company.lawyercard.BaseModel.Ser_User_Number;
import garvidor.company.lawyercard.BaseModel.Ser_User_Show;
import garvidor.company.lawyercard.PackageClient.Models.Obj_Set_Change;
import garvidor.company.lawyercard.PackageClient.Models.SerSingle_Contactus_lawyer;
import garvidor.company.lawyercard.PackageClient.Models.SerSingle_Lawyer;
import garvidor.company.lawyercard.PackageClient.Models.Ser_Client_Show;
import garvidor.company.lawyercard.PackageClient.Models.Ser_History_Wallet;
import garvidor.company.lawyercard.PackageClient.Models.Ser_List_Education;
import garvidor.company.lawyercard.PackageClient.Models.Ser_List_Lawyer;
import garvidor.company.lawyercard.PackageClient.Models.Ser_List_Link;
import garvidor.company.lawyercard.PackageClient.Models.Ser_List_case;
import garvidor.company.lawyercard.PackageClient.Models.Ser_My_Lawyer;
import garvidor.company.lawyercard.PackageClient.Models.Ser_Peyment_cafebazar;
import garvidor.company.lawyercard.PackageClient.Models.Ser_Request_List;
import garvidor.company.lawyercard.PackageClient.Models.Ser_Wallet;
import garvidor.company.lawyercard.PackageClient.Models.Ser_Wallet_Product;
import garvidor.company.lawyercard.PackageClient.Models.Ser_case_single_client;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Data_Specialties;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Delete_Service;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_NewServices;
import garvidor.company.lawyercard.PackageLawyer.Models.SerSingle_uploadimg;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Accunt_Extend;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Case_Single;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Change_Push_Status;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Chose_Clients;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Cities;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_ClientUser;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Delete_Image;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Document_Delete;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Document_List;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Document_Store;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_FirstPage;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_FirstPage_Lawyer;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Lawyer_Contact;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Lawyer_Dates;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Lawyer_Legal_Show;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Lawyer_Single;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_ListFolders;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_List_Client;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_List_Schedule;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Message;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Message_Detail;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Message_Store;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_My_Request;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Pay_Detail;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Provinces;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_PushSetting_List;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Select_Specialties;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Single_Case;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Status_Change;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_StoreLawyerDates;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_SuggestionServices;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Upload_File;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_User_Update;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_User_Upload_Image;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_chargeList;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_job;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_messageinbox_lawyer;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_myEarns;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_newjob;

/**
 * An implementation exists only once Retrofit.create is called with this interface. Each abstract
 * method maps to one request, and the interface holds no fields or default methods, so it carries
 * no state between calls.
 */
public interface RetrofitApiInterface {

    /**
     * One of only two GET requests here, and it takes no arguments. The body is parsed straight
     * into a List of Ser_Provinces rather than a wrapper model. Only getCities and the two
     * parentSpecialties calls also return bare lists.
     */
    @GET("location/provinces_list")
    Observable<Response<List<Ser_Provinces>>> getProvinces();


    /**
     * The Java parameter name prince plays no part in the request: its int value goes into the
     * form under the key id. Being a primitive, it is always sent, even when it is 0.
     */
    @FormUrlEncoded
    @POST("location/cities_list")
    Observable<Response<List<Ser_Cities>>> getCities(@Field("id") int prince);

    /**
     * Sends no api_token or uuid, unlike most requests below. The int fields device_os and role
     * are written into the form as decimal text, so a role of 2 is sent as the string "2".
     */
    @FormUrlEncoded
    @POST("user/store_number")
    Observable<Response<Ser_User_Number>> store_number(@Field("mobile") String mobile, @Field("device_id") String device_id, @Field("device_name") String device_name,
                                                       @Field("device_os") int device_os, @Field("role") int role);


    /**
     * Repeats mobile and the same device_id, device_name and device_os keys as store_number,
     * without role, and adds active_code. The server sees only these five keys, so the values must
     * match what store_number sent for the server to pair them.
     */
    @FormUrlEncoded
    @POST("user/check_code")
    Observable<Response<Ser_User_Check_Code>> check_code(@Field("mobile") String mobile, @Field("active_code") String active_code,
                                                         @Field("device_id") String device_id, @Field("device_name") String device_name,
                                                         @Field("device_os") int device_os);


    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/api/v1/user/authorize")
    Call<Ser_newjob> call_authorize(@Field("username") String username, @Field("displayName") String displayName,
                                    @Field("platform") String platform, @Field("notificationToken") String notificationToken, @Field("deviceId") String deviceId);

    /**
     * Sends the same nine keys as client_firstpage to the lawyer path, and parses into
     * Ser_FirstPage_Lawyer instead of Ser_FirstPage. device_version is a String while app_version
     * and vandroid are ints, so only the string fields can be left out.
     */
    @FormUrlEncoded
    @POST("lawyer/firstPage")
    Observable<Response<Ser_FirstPage_Lawyer>> firstpage(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                         @Field("device_id") String device_id, @Field("device_name") String device_name,
                                                         @Field("device_os") int device_os, @Field("device_version") String device_version,
                                                         @Field("app_version") int app_version, @Field("push_token") String push_token,
                                                         @Field("vandroid") int vandroid);

    //==========================================check version=============================================

    @FormUrlEncoded
    @POST("check_active")
    Call<Ser_Check_Active> check_active(@Field("name") String name, @Field("version") int version
    );

    /**
     * Same nine keys as the lawyer firstpage call. A server-side rename of any of these keys
     * therefore has to be applied to both declarations.
     */
    @FormUrlEncoded
    @POST("client/firstPage")
    Observable<Response<Ser_FirstPage>> client_firstpage(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                         @Field("device_id") String device_id, @Field("device_name") String device_name,
                                                         @Field("device_os") int device_os, @Field("device_version") String device_version,
                                                         @Field("app_version") int app_version, @Field("push_token") String push_token,
                                                         @Field("vandroid") int vandroid);

    /**
     * type and page are primitives, so both are always present in the body. A caller that loads
     * further pages only changes page and keeps type fixed.
     */
    @FormUrlEncoded
    @POST("client/listLawyers")
    Observable<Response<Ser_List_Lawyer>> getListLawyers(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                     @Field("type") int type, @Field("page") int page);

    /**
     * Parses into Ser_List_Lawyer, like getListLawyers, get_filteredList and get_bookmarklist, so
     * all four lists share one response shape. The key field is a String, and Retrofit leaves it
     * out of the body when it is null.
     */
    @FormUrlEncoded
    @POST("client/lawyer/search")
    Observable<Response<Ser_List_Lawyer>> get_search(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                     @Field("key") String key, @Field("page") int page);

    /**
     * speciality, parent and search_word are Strings and are dropped from the form when null. city
     * and page are ints and are always sent, so a city of 0 still reaches the server as "0".
     */
    @FormUrlEncoded
    @POST("client/lawyerFilter")
    Observable<Response<Ser_List_Lawyer>> get_filteredList(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                           @Field("speciality") String speciality, @Field("parent") String parent,
                                                           @Field("city") int city, @Field("search_word") String search_word, @Field("page") int page);


    /**
     * Paged list of the lawyer's conversations. All six methods returning Ser_Message share that
     * model, so list, detail, category and public responses parse through the same class.
     */
    @FormUrlEncoded
    @POST("lawyer/message/list")
    Observable<Response<Ser_Message>> get_discuss_list(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                  @Field("page") int page);


    /**
     * Differs from the lawyer list in its client path and an extra lawyer_uuid key placed before
     * page.
     */
    @FormUrlEncoded
    @POST("client/message/list")
    Observable<Response<Ser_Message>> get_discuss_list_client(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                  @Field("lawyer_uuid") String lawyer_uuid,   @Field("page") int page);


    /**
     * Only this lawyer detail request carries vandroid; the client detail call below sends the
     * same keys without it.
     */
    @FormUrlEncoded
    @POST("lawyer/message/detail")
    Observable<Response<Ser_Message>> get_discuss_detail(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                    @Field("message_uuid") String message_uuid,  @Field("page") int page,
                                                         @Field("vandroid") int vandroid );

    /**
     * Same message_uuid and page keys as the lawyer detail call, minus vandroid.
     */
    @FormUrlEncoded
    @POST("client/message/detail")
    Observable<Response<Ser_Message>> get_discuss_detail_client(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                  @Field("message_uuid") String message_uuid,   @Field("page") int page);


    /**
     * Multipart request: each text value must already be wrapped in a RequestBody by the caller.
     * The file part has no name in its annotation, so the MultipartBody.Part must carry its own
     * form name and filename. The form-encoded message_create posts to the same path without a
     * file and parses into Ser_Message_Store instead of Ser_Upload_File.
     */
    @Multipart
    @POST("lawyer/message/create")
    Observable<Response<Ser_Upload_File>> message_create_File(@Part("api_token") RequestBody api_token
            , @Part("uuid") RequestBody uuid,
                                                               @Part("description") RequestBody description,
                                                               @Part("message_uuid") RequestBody message_uuid, @Part MultipartBody.Part file);


    /**
     * Client mirror of message_create_File with identical part names. It shares its path with the
     * form-encoded message_create_client.
     */
    @Multipart
    @POST("client/message/create")
    Observable<Response<Ser_Upload_File>> message_create_File_client(@Part("api_token") RequestBody api_token
            , @Part("uuid") RequestBody uuid,
 @Part("description") RequestBody description,
 @Part("message_uuid") RequestBody message_uuid, @Part MultipartBody.Part file);



//===========================LawyerConversationCreate================================================
    @Multipart
    @POST("payment/client/message/createConversation")
    Observable<Response<Obj_Set_Change>> message_createconversation_file(@Part("api_token") RequestBody api_token
            , @Part("uuid") RequestBody uuid,
                                                                    @Part("lawyer_uuid") RequestBody lawyer_uuid,
                                                                    @Part("subject") RequestBody subject, @Part("description") RequestBody description,
                                                                    @Part("public") RequestBody ispublic, @Part("category_uuid") RequestBody category_uuid,
                                                                    @Part MultipartBody.Part file);

    /**
     * Form-encoded twin of the multipart message_createconversation_file declared just above, on
     * the same path but with no file. Here public is an int, while the multipart variant takes it
     * as a RequestBody, so the caller must render the same value as text there. public cannot be a
     * Java identifier, which is why the parameter is ispublic.
     */
    @FormUrlEncoded
    @POST("payment/client/message/createConversation")
    Observable<Response<Obj_Set_Change>> message_createconversation(@Field("api_token") String api_token
            , @Field("uuid") String uuid, @Field("lawyer_uuid") String lawyer_uuid,
                                                                    @Field("subject") String subject, @Field("description") String description,
                                                                    @Field("public") int ispublic, @Field("category_uuid") String category_uuid);



    /**
     * Text-only variant of the lawyer message create path. It sends four plain fields and parses
     * into Ser_Message_Store rather than the Ser_Upload_File of the multipart variant.
     */
    @FormUrlEncoded
    @POST("lawyer/message/create")
    Observable<Response<Ser_Message_Store>> message_create(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                      @Field("description") String description,  @Field("message_uuid") String message_uuid);


    /**
     * Client text-only variant with the same four keys as message_create.
     */
    @FormUrlEncoded
    @POST("client/message/create")
    Observable<Response<Ser_Message_Store>> message_create_client(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                    @Field("description") String description,  @Field("message_uuid") String message_uuid);



    /**
     * Parses into Ser_Message_Store, the same model as the two text-only create calls, so close
     * and create responses share one shape.
     */
    @FormUrlEncoded
    @POST("lawyer/message/close")
    Observable<Response<Ser_Message_Store>> message_close(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                 @Field("message_uuid") String message_uuid);

    /**
     * Read-only request with just the two common keys. The matching write is store_lawyer_legal,
     * on the update/legal path.
     */
    @FormUrlEncoded
    @POST("user/lawyer/show/legal")
    Observable<Response<Ser_Lawyer_Legal_Show>> lawyer_legal(@Field("api_token") String api_token, @Field("uuid") String uuid);

    /**
     * Reads the record that update, on user/lawyer/update/information, writes back.
     */
    @FormUrlEncoded
    @POST("user/lawyer/show/information")
    Observable<Response<Ser_User_Show>> lawyer_information(@Field("api_token") String api_token, @Field("uuid") String uuid);


    /**
     * Reads the fields that update_contact writes: phone, address, telegram, instagram, website
     * and email.
     */
    @FormUrlEncoded
    @POST("user/lawyer/show/contact")
    Observable<Response<Ser_Lawyer_Contact>> lawyer_contact(@Field("api_token") String api_token, @Field("uuid") String uuid);
//============================list mount===================================================

    @FormUrlEncoded
    @POST("user/lawyer/show/schedule")
    Observable<Response<Ser_List_Schedule>> list_schedule(@Field("api_token") String api_token, @Field("uuid") String uuid, @Field("page") int page);

    /**
     * Removes one entry by schedule_uuid; the paged list_schedule above supplies the entries. The
     * response is Ser_Status_Change, a model shared by many of the state-changing calls here.
     */
    @FormUrlEncoded
    @POST("user/lawyer/delete/schedule")
    Observable<Response<Ser_Status_Change>> delete_schedule(@Field("api_token") String api_token, @Field("uuid") String uuid, @Field("schedule_uuid") String schedule_uuid);
        //=======suggested service list va add kard - ===============

    @FormUrlEncoded
    @POST("lawyer/service/suggestedService/new")
    Observable<Response<Obj_NewServices>> create_service(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                                @Field("title") String title, @Field("description") String description);
    /**
     * Sends the same keys as create_service plus d_uuid, which names the item to edit. Both parse
     * into Obj_NewServices.
     */
    @FormUrlEncoded
    @POST("lawyer/service/suggestedService/edit")
    Observable<Response<Obj_NewServices>> edit_service(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                              @Field("d_uuid") String d_uuid, @Field("title") String title, @Field("description") String description);

    /**
     * Paged read. The model Ser_SuggestionServices is also used by get_list_service_top_mem.
     */
    @FormUrlEncoded
    @POST("lawyer/service/suggestedService/list")
    Observable<Response<Ser_SuggestionServices>> get_list_service(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                                  @Field("page") int page);

    /**
     * Posts to lawyer/service/job/delete, the same path as get_delete_job, with the same three
     * keys in a different Java order. This method parses the reply into Obj_Delete_Service, while
     * get_delete_job parses it into Ser_newjob.
     */
    @FormUrlEncoded
    @POST("lawyer/service/job/delete")
    Observable<Response<Obj_Delete_Service>> delete_my_suggestion_services(@Field("api_token") String api_token,
                                                                           @Field("uuid") String uuid , @Field("d_uuid") String d_uuid);


//========================= modiriat hamkari ha =============================================

    @FormUrlEncoded
    @POST("lawyer/service/job/list")
    Observable<Response<Ser_job>> get_user_work (@Field("uuid") String uuid, @Field("api_token") String api_token , @Field("page") int page);

    /**
     * uuid comes before api_token in the Java signature, the reverse of many methods here. The
     * form is keyed by name, so the wire body is unaffected, but positional callers must pass the
     * arguments in this order.
     */
    @FormUrlEncoded
    @POST("lawyer/service/job/new")
    Observable<Response<Ser_newjob>> get_new_job (@Field("uuid") String uuid,
                                                  @Field("api_token") String api_token ,
                                                  @Field("title") String title ,
                                                  @Field("description") String description);

    /**
     * Same keys as get_new_job plus d_uuid, which selects the job to change.
     */
    @FormUrlEncoded
    @POST("lawyer/service/job/edit")
    Observable<Response<Ser_newjob>> get_edit_job (@Field("uuid") String uuid, @Field("api_token") String api_token ,
                                                   @Field("d_uuid") String d_uuid  , @Field("title") String title ,
                                                   @Field("description") String description);


    /**
     * Shares its path with delete_my_suggestion_services. The body carries the same uuid,
     * api_token and d_uuid keys.
     */
    @FormUrlEncoded
    @POST("lawyer/service/job/delete")
    Observable<Response<Ser_newjob>> get_delete_job (@Field("uuid") String uuid,
                                                     @Field("api_token") String api_token , @Field("d_uuid") String d_uuid);

    /**
     * online is sent as a number. The reply reuses Ser_newjob, the model of the job calls above,
     * though the path is unrelated to jobs.
     */
    @FormUrlEncoded
    @POST("user/lawyer/online")
    Observable<Response<Ser_newjob>> get_online (@Field("uuid") String uuid,
                                                 @Field("api_token") String api_token , @Field("online") int online);


    //===================== tarikhe marake ha=====================================================
    @FormUrlEncoded
    @POST("lawyer/appointment/list")
    Observable<Response<Ser_Lawyer_Dates>> get_lawyer_meetings (@Field("api_token") String api_token ,
                                                                @Field("uuid") String uuid ,
                                                                @Field("type") int type ,
                                                                @Field ("page") int page);

//   tarikhe vakil
    @FormUrlEncoded
    @POST("client/appointment/list")
    Observable<Response<Ser_Lawyer_Dates>> reminder_client(@Field("api_token") String api_token ,
                                                           @Field("uuid") String uuid ,
                                                           @Field("type") int type ,
                                                           @Field ("page") int page);

    // single page marake ===================================================

    @FormUrlEncoded
    @POST("lawyer/appointment/single")
    Observable<Response<Ser_Lawyer_Single>> get_appointment_single(@Field("api_token") String api_token ,
                                                                @Field("uuid") String uuid ,
                                                                @Field("appointment_uuid") String meeting_uuid );


    // single page marake client ===================================================

    @FormUrlEncoded
    @POST("client/appointment/single")
    Observable<Response<Ser_Lawyer_Single>> get_appointment_single_client(@Field("api_token") String api_token ,
                                                                   @Field("uuid") String uuid , @Field("type") int type  ,
                                                                   @Field("appointment_uuid") String meeting_uuid );

    /**
     * The three meeting strings are passed through as given, so their date and time format is set
     * entirely by the caller. Any of them left null is omitted from the body, while status is
     * always sent.
     */
    @FormUrlEncoded
    @POST("lawyer/appointment/status_change")
    Observable<Response<Ser_Status_Change>> status_change(@Field("api_token") String api_token ,
                                                          @Field("uuid") String uuid ,
                                                          @Field("appointment_uuid") String appointment_uuid ,
                                                          @Field("status") int status ,
                                                          @Field("meeting_date") String meeting_date ,
                                                          @Field("meeting_time") String meeting_time ,
                                                          @Field("meeting_end_time") String meeting_end_time);

    //=============================hamkara darxast haye vakil==============================================
    @FormUrlEncoded
    @POST("lawyer/appointment/myAdviceRequest")
    Observable<Response<Ser_My_Request>> get_list (@Field("api_token") String api_token, @Field("uuid") String uuid, @Field("page") int page);


    /**
     * Paged list of archived requests. changeArchivedStatusLawyer below sets the flag that decides
     * which list an appointment appears in.
     */
    @FormUrlEncoded
    @POST("lawyer/appointment/myAdviceRequestArchived")
    Observable<Response<Ser_My_Request>> myAdviceRequestArchived (@Field("api_token") String api_token, @Field("uuid") String uuid, @Field("page") int page);

    /**
     * archived is sent as an int. The lawyer path mirrors the client changeArchivedStatus further
     * down, which uses the same two keys.
     */
    @FormUrlEncoded
    @POST("lawyer/appointment/changeArchivedStatus")
    Observable<Response<Ser_Status_Change>> changeArchivedStatusLawyer (@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                                        @Field("appointment_uuid") String appointment_uuid, @Field("archived") int archived);


    //******************================earning*****============================================

    @FormUrlEncoded
    @POST("lawyer/payment/revenues")//main kon
    Observable<Response<Ser_myEarns>> get_list_my_earns (@Field("api_token") String api_token, @Field("uuid") String uuid, @Field("page") int page);

    /**
     * Paged read parsed into Ser_Pay_Detail, while the neighbouring revenues list parses into
     * Ser_myEarns.
     */
    @FormUrlEncoded
    @POST("lawyer/payment/revenuesDetail")//dariafthayikon
    Observable<Response<Ser_Pay_Detail>> Get_last_payment (@Field("api_token") String api_token, @Field("uuid") String uuid, @Field("page") int page);

    /**
     * price is a String here, so no number conversion happens in this layer and the caller's text
     * goes out unchanged. The reply reuses Ser_Message_Store.
     */
    @FormUrlEncoded
    @POST("lawyer/payment/revenuesRequest")
    Observable<Response<Ser_Message_Store>> giftRequest (@Field("uuid") String uuid,
                                                         @Field("api_token") String api_token
            , @Field("sheba_number") String sheba_number
            , @Field("price") String price );

    /**
     * Same three keys and the same Ser_SuggestionServices model as get_list_service, but on the
     * topMember path.
     */
    @FormUrlEncoded
    @POST("lawyer/service/topMember/list")
    Observable<Response<Ser_SuggestionServices>> get_list_service_top_mem(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                                          @Field("page") int page);
    /**
     * Sends no item identifier besides api_token and uuid, so nothing in the request selects a
     * particular video.
     */
    @FormUrlEncoded
    @POST("lawyer/service/topMember/delete_video")
    Observable<Response<Obj_Delete_Service>> delete_video(@Field("api_token") String api_token, @Field("uuid") String uuid );

    /**
     * Eight keys. presence, city_id and page are ints and always sent; key, from_date and to_date
     * are Strings and vanish from the body when null.
     */
    @FormUrlEncoded
    @POST("user/lawyer/my_clients")
    Observable<Response<Ser_ClientUser>> getclientuser(@Field("uuid") String uuid, @Field("api_token") String api_token,
                                                       @Field("key") String key, @Field("page") int page,
                                                       @Field("from_date") String from_date , @Field("to_date") String to_date ,
                                                       @Field("presence") int presence, @Field("city_id") int city_id
                                                       );

    /**
     * education and city_id are ints and always present. PushToken_Lawyer posts to this same path
     * but sends only push_token beside the common pair.
     */
    @FormUrlEncoded
    @POST("user/lawyer/update/information")
    Observable<Response<Ser_User_Update>> update(@Field("api_token") String api_token
            , @Field("uuid") String uuid, @Field("name") String name, @Field("family") String family
            , @Field("father_name") String father_name, @Field("education") int education
            , @Field("phone") String phone, @Field("city_id") int city_id, @Field("lawyer_biography") String lawyer_biography);

    /**
     * Writes the six contact strings that lawyer_contact reads. Any null among them is left out of
     * the form rather than sent empty.
     */
    @FormUrlEncoded
    @POST("user/lawyer/update/contact")
    Observable<Response<Ser_User_Update>> update_contact(@Field("api_token") String api_token, @Field("uuid") String uuid
            , @Field("phone") String phone, @Field("address") String address
            , @Field("telegram") String telegram, @Field("instagram") String instagram, @Field("website") String website, @Field("email") String email);

    /**
     * specialties, prices, proxies and history each travel as one string, so any list must be
     * serialized by the caller before the call.
     */
    @FormUrlEncoded
    @POST("user/lawyer/update/legal")
    Observable<Response<Ser_User_Update>> store_lawyer_legal(@Field("api_token") String api_token, @Field("uuid") String uuid
            , @Field("specialties") String specialties, @Field("prices") String prices
            , @Field("proxies") String proxies, @Field("history") String history, @Field("file_number") String file_number);

    /**
     * The whole schedule goes as a single string field. The reply is a Ser_Status_Change rather
     * than the Ser_User_Update of the other update calls.
     */
    @FormUrlEncoded
    @POST("user/lawyer/update/schedule")
    Observable<Response<Ser_Status_Change>> store_presence(@Field("api_token") String api_token, @Field("uuid") String uuid
            , @Field("schedule") String schedule);

    /**
     * Sends push_token together with device_id to the generic user path. PushToken_Lawyer sends a
     * token without device_id to a different path.
     */
    @FormUrlEncoded
    @POST("user/push_token")
    Observable<Response<Ser_User_Update>> Send_PushToken(@Field("api_token") String api_token, @Field("uuid") String uuid
            , @Field("push_token") String push_token,  @Field("device_id") String device_id);
    /**
     * Same path as update but with only push_token besides the common pair, so the information
     * fields that update sends are simply absent from this body.
     */
    @FormUrlEncoded
    @POST("user/lawyer/update/information")
    Observable<Response<Ser_User_Update>> PushToken_Lawyer(@Field("api_token") String api_token, @Field("uuid") String uuid
            , @Field("push_token") String push_token);

    /**
     * The file part carries its own name, since the annotation gives none. api_token and uuid must
     * be wrapped as RequestBody parts by the caller.
     */
    @Multipart
    @POST("user/upload")
    Observable<Response<Ser_User_Upload_Image>> upload_Image(@Part("api_token") RequestBody api_token, @Part("uuid") RequestBody uuid
            , @Part MultipartBody.Part file);

    /**
     * No image identifier is sent; the request carries only the two common keys.
     */
    @FormUrlEncoded
    @POST("user/delete_image")
    Observable<Response<Ser_Delete_Image>> Delete_Image(@Field("api_token") String api_token, @Field("uuid") String uuid);

    /**
     * Same path as Grouping_Filter; this variant sends no page field. Both parse into a bare List
     * of Obj_Data_Specialties.
     */
    @FormUrlEncoded
    @POST("user/lawyer/parentSpecialties")
    Observable<Response<List<Obj_Data_Specialties>>> lawyer_specialties(@Field("api_token") String api_token, @Field("uuid") String uuid);

    /**
     * Adds page and places uuid first in the Java signature. Only the added field changes the wire
     * body.
     */
    @FormUrlEncoded
    @POST("user/lawyer/parentSpecialties")
    Observable<Response<List<Obj_Data_Specialties>>> Grouping_Filter(@Field("uuid") String uuid, @Field("api_token") String api_token,
                                                                     @Field("page") int page);

    /**
     * specialty_id is an int and always sent. Specialties below posts the same keys to the same
     * path.
     */
    @FormUrlEncoded
    @POST("user/lawyer/specialties")
    Observable<Response<Ser_Select_Specialties>> lawyer_specialties_child(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                                          @Field("specialty_id") int specialty_id);

    /**
     * Identical path, keys and response to lawyer_specialties_child. Only the Java parameter order
     * differs, with uuid first, so equal values yield the same request.
     */
    @FormUrlEncoded
    @POST("user/lawyer/specialties")
    Observable<Response<Ser_Select_Specialties>> Specialties(@Field("uuid") String uuid, @Field("api_token") String api_token,
                                                                          @Field("specialty_id") int specialty_id);


    /**
     * Unlike the neighbouring parts, document_field_id is an Integer, not a RequestBody, so
     * Retrofit turns it into a part through the request-body converter registered on the Retrofit
     * instance. A null Integer part is skipped.
     */
    @Multipart
    @POST("lawyer/documents/upload")
    Observable<Response<Ser_Document_Store>> get_document_store(@Part("api_token") RequestBody api_token
            , @Part("uuid") RequestBody uuid
            , @Part("document_field_id") Integer document_field_id
            , @Part("d_uuid") RequestBody d_uuid
            , @Part MultipartBody.Part file);

    /**
     * Deletes one document named by d_uuid, the same key that get_document_store sends when
     * uploading.
     */
    @FormUrlEncoded
    @POST("lawyer/documents/delete")
    Observable<Response<Ser_Document_Delete>> get_document_delete(@Field("api_token") String api_token
            , @Field("uuid") String uuid
            , @Field("d_uuid") String d_uuid);


    /**
     * Read with only the common pair. Its Ser_Document_List model is separate from the store and
     * delete models.
     */
    @FormUrlEncoded
    @POST("lawyer/documents/show")
    Observable<Response<Ser_Document_List>> get_document_list(@Field("api_token") String api_token
            , @Field("uuid") String uuid);

    /**
     * vandroid is always sent, like on the firstpage and lawyer detail calls.
     */
    @FormUrlEncoded
    @POST("client/lawyer/single")
    Observable<Response<SerSingle_Lawyer>> single_lawyer(@Field("api_token") String api_token
            , @Field("uuid") String uuid
            , @Field("lawyer_uuid") String lawyer_uuid, @Field("vandroid") int vandroid);


    /**
     * type and page are both primitives and always sent. archivedList below takes no type.
     */
    @FormUrlEncoded
    @POST("client/request/list")
    Observable<Response<Ser_Request_List>> client_request_list(@Field("api_token") String api_token
            , @Field("uuid") String uuid, @Field("type") int type, @Field("page") int page);

    /**
     * Paged list with no type field, unlike client_request_list.
     */
    @FormUrlEncoded
    @POST("client/request/archivedList")
    Observable<Response<Ser_Request_List>> archivedList(@Field("api_token") String api_token
            , @Field("uuid") String uuid, @Field("page") int page);

    /**
     * archived is an int flag. The lawyer counterpart, changeArchivedStatusLawyer, uses the same
     * keys on its own path.
     */
    @FormUrlEncoded
    @POST("client/request/changeArchivedStatus")
    Observable<Response<Ser_Status_Change>> changeArchivedStatus(@Field("api_token") String api_token
            , @Field("uuid") String uuid, @Field("appointment_uuid") String appointment_uuid, @Field("archived") int archived);

    /**
     * Same three keys as deleteRequest but a separate path, so the server tells cancel from delete
     * by path alone.
     */
    @FormUrlEncoded
    @POST("client/request/cancel")
    Observable<Response<Ser_Status_Change>> cancel_request(@Field("api_token") String api_token
            , @Field("uuid") String uuid, @Field("appointment_uuid") String appointment_uuid);

    /**
     * Shares its keys with cancel_request; only the path differs.
     */
    @FormUrlEncoded
    @POST("client/request/deleteRequest")
    Observable<Response<Ser_Status_Change>> deleteRequest(@Field("api_token") String api_token
            , @Field("uuid") String uuid, @Field("appointment_uuid") String appointment_uuid);



    /**
     * files is one string, so several attachments must be joined by the caller. The ten keys are
     * exactly those of payment_client_preparePayment, which posts to a payment path instead.
     */
    @FormUrlEncoded
    @POST("client/request/create")
    Observable<Response<Ser_Status_Change>> request_create(@Field("uuid") String uuid, @Field("api_token") String api_token
            , @Field("duration") int duration
            , @Field("case_number") String case_number, @Field("title") String title, @Field("appointment_description") String appointment_description
            , @Field("lawyer_uuid") String lawyer_uuid, @Field("files") String files, @Field("type") int type, @Field("case_uuid") String case_uuid);


    /**
     * Field list identical to request_create, including Java order, and also parsed into
     * Ser_Status_Change. Only the path tells the server which action is meant.
     */
    @FormUrlEncoded
    @POST("payment/client/preparePayment")
    Observable<Response<Ser_Status_Change>> payment_client_preparePayment(@Field("uuid") String uuid, @Field("api_token") String api_token
            , @Field("duration") int duration
            , @Field("case_number") String case_number, @Field("title") String title, @Field("appointment_description") String appointment_description
            , @Field("lawyer_uuid") String lawyer_uuid, @Field("files") String files, @Field("type") int type, @Field("case_uuid") String case_uuid);


    /**
     * Filter fields like getclientuser's but without presence. city_id and page are always sent,
     * while null Strings are dropped.
     */
    @FormUrlEncoded
    @POST("lawyer/favoriteClient/list")
    Observable<Response<Ser_Chose_Clients>> GetListMyChoseClients(@Field("uuid") String uuid, @Field("api_token") String api_token
            , @Field("key") String key, @Field("page") int page, @Field("from_date") String from_date
            , @Field("to_date") String to_date, @Field("city_id") int city_id);


    /**
     * Lists cases for the client named by client_uuid.
     */
    @FormUrlEncoded
    @POST("lawyer/favoriteClient/case/list")
    Observable<Response<Ser_ListFolders>> GetListFolders(@Field("uuid") String uuid, @Field("api_token") String api_token
            , @Field("client_uuid") String client_uuid);

    /**
     * client_uuid is sent alongside name, family, tell and city_id; a null client_uuid is omitted
     * from the body.
     */
    @FormUrlEncoded
    @POST("lawyer/favoriteClient/create")
    Observable<Response<Obj_NewServices>> CreateChoseClient(@Field("uuid") String uuid, @Field("api_token") String api_token
            , @Field("name") String name, @Field("family") String family
            , @Field("tell") String tell, @Field("city_id") int city_id, @Field("client_uuid") String client_uuid
    );

    /**
     * Same path as EditFolder. This variant sends no case_uuid or case_description, so the server
     * sees only the absence of those keys.
     */
    @FormUrlEncoded
    @POST("lawyer/favoriteClient/case/create")
    Observable<Response<Obj_NewServices>> CreateNewFolder(@Field("uuid") String uuid, @Field("api_token") String api_token
            , @Field("title") String title, @Field("case_number") String case_number
            , @Field("court") String court, @Field("branch") String branch, @Field("client_uuid") String client_uuid
            , @Field("description") String description, @Field("city_id") int city_id, @Field("receipt_date") String receipt_date
    );
    /**
     * Same create path as CreateNewFolder, plus case_uuid and case_description. Java order differs
     * from CreateNewFolder, with case_uuid before case_number and client_uuid before court, so
     * positional callers must follow this signature.
     */
    @FormUrlEncoded
    @POST("lawyer/favoriteClient/case/create")
    Observable<Response<Obj_NewServices>> EditFolder(@Field("uuid") String uuid, @Field("api_token") String api_token
            , @Field("title") String title, @Field("case_uuid") String case_uuid, @Field("case_number") String case_number
            , @Field("client_uuid") String client_uuid, @Field("court") String court, @Field("branch") String branch
            , @Field("description") String description, @Field("case_description") String case_description, @Field("city_id") int city_id, @Field("receipt_date") String receipt_date
    );

    /**
     * Reads one case by case_uuid into Ser_Single_Case.
     */
    @FormUrlEncoded
    @POST("lawyer/favoriteClient/case/single")
    Observable<Response<Ser_Single_Case>> getSingleChoseClient(@Field("uuid") String uuid, @Field("api_token") String api_token
            ,@Field("case_uuid") String case_uuid
                                                               );

    /**
     * Removes one case named by case_uuid. The reply reuses Obj_NewServices, like the create and
     * edit calls on this path family.
     */
    @FormUrlEncoded
    @POST("lawyer/favoriteClient/case/delete")
    Observable<Response<Obj_NewServices>> DeleteFolder(@Field("uuid") String uuid, @Field("api_token") String api_token
            ,@Field("case_uuid") String case_uuid
    );

    /**
     * Removes a client by client_uuid, the key used when creating the client with
     * CreateChoseClient.
     */
    @FormUrlEncoded
    @POST("lawyer/favoriteClient/delete")
    Observable<Response<Obj_NewServices>> DeleteClient(@Field("uuid") String uuid, @Field("api_token") String api_token
            ,@Field("client_uuid") String client_uuid
    );

    /**
     * Sends only case_description for the case, the same key EditFolder can also set.
     */
    @FormUrlEncoded
    @POST("lawyer/favoriteClient/case/setResult")
    Observable<Response<Obj_NewServices>> AddResultToCase(@Field("uuid") String uuid, @Field("api_token") String api_token
            ,@Field("case_uuid") String case_uuid,@Field("case_description") String case_description
    );

    /**
     * price is a String and type an int. Ser_Wallet is shared with wallet_charge and walletBuy.
     */
    @FormUrlEncoded
    @POST("lawyer/payment/create")
    Observable<Response<Ser_Wallet>> get_price(@Field("uuid") String uuid, @Field("api_token") String api_token
            , @Field("account_uuid") String account_uuid
            , @Field("type") int type
            , @Field("price") String price
    );

    /**
     * Only price beside the common pair; it goes out as text exactly as the caller formats it.
     */
    @FormUrlEncoded
    @POST("client/payment/create")
    Observable<Response<Ser_Wallet>> wallet_charge(@Field("uuid") String uuid, @Field("api_token") String api_token
            , @Field("price") String price
    );

    /**
     * device_os and version are ints, always sent, with the same keys observed and checkDialog
     * use.
     */
    @FormUrlEncoded
    @POST("wallet/product")
    Observable<Response<Ser_Wallet_Product>> walletProduct(@Field("api_token") String api_token, @Field("uuid") String uuid
            , @Field("device_os") int device_os
            , @Field("version") int version
    );

    /**
     * purchase_time is a long written as decimal text, so a value of 1500000000000 is sent as
     * "1500000000000". json, token, order_id and sku are passed as the caller supplies them.
     */
    @FormUrlEncoded
    @POST("payment/charge_wallet_cafebazaar")
    Observable<Response<Ser_Peyment_cafebazar>> charge_wallet_cafebazaar(@Field("api_token") String api_token, @Field("uuid") String uuid
            , @Field("json") String json
            , @Field("token") String token
            , @Field("order_id") String order_id
            , @Field("sku") String sku
            , @Field("purchase_time") long purchase_time
            , @Field("device_os") int device_os
            , @Field("version") int version
    );

    /**
     * Sends only account_uuid beyond the common pair. It parses into the same Ser_Wallet model as
     * get_price.
     */
    @FormUrlEncoded
    @POST("lawyer/wallet/buy")
    Observable<Response<Ser_Wallet>> walletBuy(@Field("uuid") String uuid, @Field("api_token") String api_token
            , @Field("account_uuid") String account_uuid
    );

    /**
     * Paged read into Ser_chargeList.
     */
    @FormUrlEncoded
    @POST("lawyer/account/chargeList")
    Observable<Response<Ser_chargeList>> get_history_acount(@Field("api_token") String api_token
            , @Field("uuid") String uuid, @Field("page") int page);

    /**
     * uuid precedes api_token in the signature; page is always sent.
     */
    @FormUrlEncoded
    @POST("lawyer/account/list")
    Observable<Response<Ser_Accunt_Extend>> get_list_price(@Field("uuid") String uuid, @Field("api_token") String api_token
            , @Field("page") int page
    );


    /**
     * Paged read into Ser_My_Lawyer.
     */
    @FormUrlEncoded
    @POST("client/myLawyers")
    Observable<Response<Ser_My_Lawyer>> client_my_Lawyer(@Field("api_token") String api_token, @Field("uuid") String uuid
            , @Field("page") int page);


    /**
     * Paged read into Ser_List_Link.
     */
    @FormUrlEncoded
    @POST("client/relatedChannels")
    Observable<Response<Ser_List_Link>> linked_link(@Field("api_token") String api_token, @Field("uuid") String uuid
            , @Field("page") int page);

    /**
     * Same keys and response model as list_mycase; only the path differs.
     */
    @FormUrlEncoded
    @POST("client/case/list")
    Observable<Response<Ser_List_case>> list_case(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                   @Field("lawyer_uuid") String lawyer_uuid,@Field("page") int page);

    /**
     * Same four keys as list_case on the client/myCases path.
     */
    @FormUrlEncoded
    @POST("client/myCases")
    Observable<Response<Ser_List_case>> list_mycase(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                  @Field("lawyer_uuid") String lawyer_uuid,@Field("page") int page);


    /**
     * case_uuid and page select one case and a page within it. get_cases is the lawyer-path
     * counterpart with the same keys.
     */
    @FormUrlEncoded
    @POST("client/singleCase")
    Observable<Response<Ser_case_single_client>> get_cases_client(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                           @Field("case_uuid") String case_uuid,
                                                           @Field("page") int page
    );
    /**
     * Paged read into Ser_List_Education.
     */
    @FormUrlEncoded
    @POST("client/educations")
    Observable<Response<Ser_List_Education>> get_education(@Field("api_token") String api_token, @Field("uuid") String uuid, @Field("page") int page);

    /**
     * Lists cases for client_uuid on the lawyer path. It parses into Ser_List_Client, a model
     * unrelated to the favoriteClient case list.
     */
    @FormUrlEncoded
    @POST("lawyer/case/list")
    Observable<Response<Ser_List_Client>> getlistclient(@Field("uuid") String uuid, @Field("api_token") String api_token
            , @Field("client_uuid") String client_uuid, @Field("page") int page
    );


    /**
     * Eleven keys including user_uuid, name, family, mobile and type. meeting_date and
     * meeting_time are free strings formatted by the caller.
     */
    @FormUrlEncoded
    @POST("client/appointment/create")
    Observable<Response<Ser_StoreLawyerDates>> store_client_advice(@Field("api_token") String api_token,
                                               @Field("uuid") String uuid, @Field("user_uuid") String user_uuid, @Field("name") String name, @Field("family") String family,
                                               @Field("title") String title, @Field("mobile") String mobile, @Field("meeting_date") String meeting_date,
                                            @Field("meeting_time") String meeting_time, @Field("appointment_uuid") String appointment_uuid, @Field("type") int type);

    /**
     * One of three methods posting to lawyer/appointment/create; this one sends title and
     * description but no person fields. All three always send type, which is an int.
     */
    @FormUrlEncoded
    @POST("lawyer/appointment/create")
    Observable<Response<Ser_StoreLawyerDates>> store_lawyer_meeting(@Field("api_token") String api_token,
                                   @Field("uuid") String uuid, @Field("title") String title, @Field("description") String description,
                                   @Field("meeting_date") String meeting_date, @Field("meeting_time") String meeting_time,
                                    @Field("appointment_uuid") String appointment_uuid, @Field("type") int type);

    /**
     * Same path as store_lawyer_meeting, with name, family, mobile and user_uuid in place of
     * description.
     */
    @FormUrlEncoded
    @POST("lawyer/appointment/create")
    Observable<Response<Ser_StoreLawyerDates>> store_lawyer_advice(@Field("api_token") String api_token,
                      @Field("uuid") String uuid, @Field("name") String name, @Field("family") String family, @Field("title") String title,
                      @Field("mobile") String mobile, @Field("user_uuid") String user_uuid, @Field("meeting_date") String meeting_date,
                     @Field("meeting_time") String meeting_time , @Field("appointment_uuid") String appointment_uuid, @Field("type") int type);


    /**
     * Largest field set on this path, eighteen keys, adding court, branch, client_opposite and the
     * case fields. case_id is a String here, while city_id is an int and always sent.
     */
    @FormUrlEncoded
    @POST("lawyer/appointment/create")
    Observable<Response<Ser_StoreLawyerDates>> store_lawyer_hearing(@Field("api_token") String api_token,
                                                              @Field("uuid") String uuid, @Field("name") String name, @Field("family") String family,
                                                               @Field("mobile") String mobile, @Field("court") String court, @Field("branch") String branch,
                                                              @Field("client_opposite") String client_opposite, @Field("case_subject") String case_subject,
                                                             @Field("case_number") String case_number, @Field("case_description") String case_description,
                                                             @Field("city_id") int city_id, @Field("user_uuid") String user_uuid, @Field("case_id") String case_id,
                                                             @Field("meeting_date") String meeting_date, @Field("meeting_time") String meeting_time
                                                ,@Field("appointment_uuid") String appointment_uuid
                                                ,@Field("type") int type);

    /**
     * Twelve keys; gender is the only int and is always sent, while each null String is dropped
     * from the form.
     */
    @FormUrlEncoded
    @POST("user/client/update")
    Observable<Response<Ser_User_Update>> updateUser(@Field("api_token") String api_token
            , @Field("uuid") String uuid, @Field("name") String name, @Field("family") String family
            , @Field("father_name") String father_name, @Field("national_number") String national_number
            , @Field("email") String email, @Field("address") String address, @Field("birth_day") String birth_day,
                                                     @Field("gender") int gender, @Field("phone") String phone, @Field("reagent_code") String reagent_code);

    /**
     * Paged read into Ser_List_Lawyer, the same model as the lawyer search and filter lists.
     */
    @FormUrlEncoded
    @POST("client/action/list_bookmark")
    Observable<Response<Ser_List_Lawyer>> get_bookmarklist(@Field("api_token") String api_token, @Field("uuid") String uuid
            , @Field("page") int page);


    /**
     * Sends lawyer_uuid with the common pair. Obj_Set_Change is also the reply model of
     * RateToLawyer and the create-conversation calls.
     */
    @FormUrlEncoded
    @POST("client/action/store/bookmark")
    Observable<Response<Obj_Set_Change>> favorite_store(@Field("api_token") String api_token
            , @Field("uuid") String uuid, @Field("lawyer_uuid") String lawyer_uuid);


    /**
     * value is a float written through its string form, so 4.5f goes out as "4.5" and 4f as "4.0".
     * rateFrom is an int, and a null message_uuid is omitted.
     */
    @FormUrlEncoded
    @POST("client/action/store/rate")
    Observable<Response<Obj_Set_Change>> RateToLawyer(@Field("api_token") String api_token
            , @Field("uuid") String uuid, @Field("lawyer_uuid") String lawyer_uuid,
                                                      @Field("value") float value,@Field("rateFrom") int rateFrom,
                                                      @Field("message_uuid") String message_uuid);





    /**
     * Paged read that parses into Ser_Message, like the conversation lists.
     */
    @FormUrlEncoded
    @POST("client/message/categoryList")
    Observable<Response<Ser_Message>> get_category_List(@Field("api_token") String api_token, @Field("uuid") String uuid
            , @Field("page") int page);

    /**
     * Adds category_uuid, presumably taken from a category list entry; page is always sent.
     */
    @FormUrlEncoded
    @POST("client/message/publicConversationList")
    Observable<Response<Ser_Message>> get_discuss_public(@Field("api_token") String api_token, @Field("uuid") String uuid
            , @Field("category_uuid") String category_uuid, @Field("page") int page);


    /**
     * Client inbox, paged, with uuid first in the signature. It parses into the same
     * Ser_messageinbox_lawyer model as the lawyer inbox.
     */
    @FormUrlEncoded
    @POST("client/message/inbox/list")
    Observable<Response<Ser_messageinbox_lawyer>> get_ListeMessageclient(@Field("uuid") String uuid, @Field("api_token") String api_token
            , @Field("page") int page);


    /**
     * Lawyer inbox with the same keys as the client one.
     */
    @FormUrlEncoded
    @POST("lawyer/message/inbox/list")
    Observable<Response<Ser_messageinbox_lawyer>> get_ListeMessage(@Field("uuid") String uuid, @Field("api_token") String api_token
            , @Field("page") int page);


    /**
     * Reads one client inbox message by message_uuid into Ser_Message_Detail.
     */
    @FormUrlEncoded
    @POST("client/message/inbox/single")
    Observable<Response<Ser_Message_Detail>> get_SingleMessageclient(@Field("uuid") String uuid, @Field("api_token") String api_token
            , @Field("message_uuid") String message_uuid);


    /**
     * Lawyer twin of get_SingleMessageclient with identical keys.
     */
    @FormUrlEncoded
    @POST("lawyer/message/inbox/single")
    Observable<Response<Ser_Message_Detail>> get_SingleMessage(@Field("uuid") String uuid, @Field("api_token") String api_token
            , @Field("message_uuid") String message_uuid);


    /**
     * Removes one client inbox message; the reply is Ser_Status_Change.
     */
    @FormUrlEncoded
    @POST("client/message/inbox/delete")
    Observable<Response<Ser_Status_Change>> get_deleteMessageclient(@Field("uuid") String uuid, @Field("api_token") String api_token
            , @Field("message_uuid") String message_uuid);

    /**
     * Lawyer twin of get_deleteMessageclient.
     */
    @FormUrlEncoded
    @POST("lawyer/message/inbox/delete")
    Observable<Response<Ser_Status_Change>> get_deleteMessage(@Field("uuid") String uuid, @Field("api_token") String api_token
            , @Field("message_uuid") String message_uuid);


    /**
     * Reads the lawyer's push settings with only the common pair.
     */
    @FormUrlEncoded
    @POST("lawyer/pushSetting/list")
    Observable<Response<Ser_PushSetting_List>> get_lawyer_list(@Field("api_token") String api_token, @Field("uuid") String uuid);

    /**
     * status is an int applied to the entry named by pushSetting_uuid.
     */
    @FormUrlEncoded
    @POST("lawyer/pushSetting/edit")
    Observable<Response<Ser_Change_Push_Status>> get_lawyer_edit(@Field("api_token") String api_token
            , @Field("uuid") String uuid, @Field("status") int status
            , @Field("pushSetting_uuid") String pushSetting_uuid);

    /**
     * Client twin of the lawyer push setting list.
     */
    @FormUrlEncoded
    @POST("client/pushSetting/list")
    Observable<Response<Ser_PushSetting_List>> get_client_list(@Field("api_token") String api_token, @Field("uuid") String uuid);

    /**
     * Same keys as get_lawyer_edit on the client path.
     */
    @FormUrlEncoded
    @POST("client/pushSetting/edit")
    Observable<Response<Ser_Change_Push_Status>> get_client_edit(@Field("api_token") String api_token
            , @Field("uuid") String uuid, @Field("status") int status
            , @Field("pushSetting_uuid") String pushSetting_uuid);


    /**
     * Lawyer-path case read with case_uuid and page, parsed into Ser_Case_Single.
     */
    @FormUrlEncoded
    @POST("lawyer/case/single")
    Observable<Response<Ser_Case_Single>> get_cases(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                    @Field("case_uuid") String case_uuid,
                                                    @Field("page") int page
    );

    /**
     * Reads one lawyer's contact data by lawyer_uuid.
     */
    @FormUrlEncoded
    @POST("client/lawyer/single_contact")
    Observable<Response<SerSingle_Contactus_lawyer>> getcontactus(@Field("api_token") String api_token
            , @Field("uuid") String uuid, @Field("lawyer_uuid") String lawyer_uuid
    );

    /**
     * Paged read of the client wallet history.
     */
    @FormUrlEncoded
    @POST("client/wallet/list")
    Observable<Response<Ser_History_Wallet>> history_wallet(@Field("api_token") String api_token, @Field("uuid") String uuid
            , @Field("page") int page
    );


    /**
     * Second GET here, with no parameters and no token, so it can be called without the common
     * pair.
     */
    @GET("siteLink")
    Observable<Response<Ser_Get_SiteLink>> get_site();


    /**
     * The path starts with v1/ without a leading slash, so unlike call_authorize it resolves
     * beneath the base URL's path.
     */
    @FormUrlEncoded
    @POST("v1/action/seen-dialog/store")
    Observable<Response<Ser_Favorite_Store>> observed(@Field("api_token") String api_token
            , @Field("uuid") String uuid
            , @Field("value") int value
            , @Field("device_os") int device_os
            , @Field("version") int version
    );

    /**
     * Same device_os and version keys as observed, with uuid placed first in the signature.
     */
    @FormUrlEncoded
    @POST("v1/firstpage/dialog")
    Observable<Response<Ser_DialogFirstApp>> checkDialog(@Field("uuid") String uuid
            , @Field("api_token") String api_token
            ,@Field("device_os") int device_os
            ,@Field("version") int version
    );


    /**
     * Multipart upload whose unnamed file part must carry its own name. It parses into
     * SerSingle_uploadimg.
     */
    @Multipart
    @POST("client/request/upload")
    Observable<Response<SerSingle_uploadimg>> upload_img(@Part("api_token") RequestBody api_token, @Part("uuid") RequestBody uuid
            , @Part MultipartBody.Part file);

    /**
     * Parses into Ser_Upload_File, the same model as the message file uploads.
     */
    @Multipart
    @POST("lawyer/service/topMember/upload")
    Observable<Response<Ser_Upload_File>> upload_video(@Part("api_token") RequestBody api_token, @Part("uuid") RequestBody uuid
            , @Part MultipartBody.Part file);

    /**
     * Same keys as create_service but on the topMember path.
     */
    @FormUrlEncoded
    @POST("lawyer/service/topMember/new")
    Observable<Response<Obj_NewServices>> create_service_top_mem(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                                            @Field("title") String title, @Field("description") String description);
    /**
     * Same keys as edit_service, with d_uuid selecting the entry, on the topMember path.
     */
    @FormUrlEncoded
    @POST("lawyer/service/topMember/edit")
    Observable<Response<Obj_NewServices>> edit_service_top_mem(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                                                                  @Field("d_uuid") String d_uuid, @Field("title") String title, @Field("description") String description);
//================================ Call ===============================================================

    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("api/v1/call/connect")
    Call<Ser_Call> call(@Field("uuid") String uuid, @Field("api_token") String api_token
            , @Field("lawyer_uuid") String lawyer_uuid
            , @Field("appointment_uuid") String appointment_uuid
    );

    /**
     * Returns an Observable, while the connect request just above returns a Call and resolves
     * api/v1/call/connect beneath the base path. Both send appointment_uuid, but nothing in this
     * interface ties one call to the other.
     */
    @FormUrlEncoded
    @POST("client/lawyer/checkBeforeCall")
    Observable<Response<Ser_Status_Change>> checkBeforeCall(@Field("api_token") String api_token
            , @Field("uuid") String uuid, @Field("appointment_uuid") String appointment_uuid
    );


    /**
     * Reads the client record that updateUser writes.
     */
    @FormUrlEncoded
    @POST("user/client/show")
    Observable<Response<Ser_Client_Show>> show(@Field("api_token") String api_token, @Field("uuid") String uuid);


    /**
     * title and description are attached to the appointment named by appointment_uuid.
     */
    @FormUrlEncoded
    @POST("lawyer/appointment/result/set")
    Observable<Response<Obj_NewServices>> result_set(@Field("uuid") String uuid, @Field("api_token") String api_token
            , @Field("appointment_uuid") String appointment_uuid
            , @Field("title") String title
            , @Field("description") String description
    );



    /**
     * Lawyer-path delete by appointment_uuid.
     */
    @FormUrlEncoded
    @POST("lawyer/appointment/delete")
    Observable<Response<Ser_Status_Change>> delete_appointment(@Field("api_token") String api_token
            , @Field("uuid") String uuid, @Field("appointment_uuid") String appointment_uuid
    );

    /**
     * Client-path twin of delete_appointment with the same three keys.
     */
    @FormUrlEncoded
    @POST("client/appointment/delete")
    Observable<Response<Ser_Status_Change>> delete_appointment_client(@Field("api_token") String api_token
            , @Field("uuid") String uuid, @Field("appointment_uuid") String appointment_uuid
    );


}
