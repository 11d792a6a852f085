/*
 * Declares the Dagger component that fills the @Inject members of the classes named in its
 * methods, using ApplicationModule plus what NetComponent exposes. Each void method with a single
 * parameter is a members-injection method: calling it with an existing instance sets that
 * instance's injectable fields and calls its injectable methods from the graph. A NetComponent
 * instance must be supplied when the component is built, because the Retrofit that
 * ApplicationModule needs can only come from it. Neither the component nor the module's binding
 * carries a scope, so every injection call asks the module for a fresh RetrofitApiInterface.
 */
package garvidor.company.lawyercard.Network;

import dagger.Component;

import garvidor.company.lawyercard.BaseActivity.Activation.Act_Activation;
import garvidor.company.lawyercard.BaseActivity.Login.Act_Login;
import garvidor.company.lawyercard.PackageClient.Activity.ArchivedList.Act_Archived_List_Client;
import garvidor.company.lawyercard.PackageClient.Activity.BookMark.Act_BookMark;
import garvidor.company.lawyercard.PackageClient.Activity.Call_list.Act_CalllistClient;
import garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.Discuss.Act_Discuss_Client;
import garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussCategory.Act_Discuss_Category;
import garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussCreateConversation.Act_Create_Conversation;
import garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussCreateMessage.Act_Create_Message;
import garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussPublic.Act_Discuss_Public;
import garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussSingle.Act_DiscussSingle_Client;
import garvidor.company.lawyercard.PackageClient.Activity.Education.Act_Education;
import garvidor.company.lawyercard.PackageClient.Activity.Filter.Act_Filter;
import garvidor.company.lawyercard.PackageClient.Activity.FilteredList.Act_FilteredList;
import garvidor.company.lawyercard.PackageClient.Activity.Linked_links.Act_Linked_link;
import garvidor.company.lawyercard.PackageClient.Activity.ListLawyer.LawyerList;
import garvidor.company.lawyercard.PackageClient.Activity.Main.Act_First_Page_Client;
import garvidor.company.lawyercard.PackageClient.Activity.MessageClient.Act_MassageClient;
import garvidor.company.lawyercard.PackageClient.Activity.MessageSingleClient.Act_Message_Single_Client;
import garvidor.company.lawyercard.PackageClient.Activity.MyRequestList.Act_MyRequestClient;
import garvidor.company.lawyercard.PackageClient.Activity.My_Lawyer.My_Case.Act_My_Case;
import garvidor.company.lawyercard.PackageClient.Activity.My_Lawyer.My_lawyers.Act_My_Lawyers;
import garvidor.company.lawyercard.PackageClient.Activity.My_Lawyer.Single_Case.Act_MySingleCase_client;
import garvidor.company.lawyercard.PackageClient.Activity.Profile.Edit.Act_EditProfileClient;
import garvidor.company.lawyercard.PackageClient.Activity.Profile.Show.Act_ShowProfileUser;
import garvidor.company.lawyercard.PackageClient.Activity.Register.Act_Register;
import garvidor.company.lawyercard.PackageClient.Activity.Reminder.Act_Reminder_Client;
import garvidor.company.lawyercard.PackageClient.Activity.RequestAdvice.ActAdvicePerson;
import garvidor.company.lawyercard.PackageClient.Activity.RequestAdvice.ActAdvicePhone;
import garvidor.company.lawyercard.PackageClient.Activity.Search.Act_Search_Lawyer;
import garvidor.company.lawyercard.PackageClient.Activity.Setting_Push_Client.Act_Setting_Push_Client;
import garvidor.company.lawyercard.PackageClient.Activity.SingleLawyer.Act_Single_lawyer;
import garvidor.company.lawyercard.PackageClient.Activity.Wallet.Act_Wallet_Charge;
import garvidor.company.lawyercard.PackageClient.Activity.Wallet.Dialog.Dialog_Peyment;
import garvidor.company.lawyercard.PackageClient.Dialog.AddAdviceClient.Dialog_AddAdviceClient;
import garvidor.company.lawyercard.PackageClient.Dialog.Cancel_Advice.Dialog_Cancel_Advice;
import garvidor.company.lawyercard.PackageClient.Dialog.Case_Exist.Dialog_select_case;
import garvidor.company.lawyercard.PackageClient.Dialog.StoreRate.Dialog_StoreRate;
import garvidor.company.lawyercard.PackageClient.Fragments.Frg_AllLawyers;
import garvidor.company.lawyercard.PackageClient.Fragments.Frg_LawyerInConversition;
import garvidor.company.lawyercard.PackageClient.Fragments.Frg_OnlineLawyers;
import garvidor.company.lawyercard.PackageClient.Fragments.ListLawyersFirstPageClient.Frg_BusyLawyers;
import garvidor.company.lawyercard.PackageClient.Fragments.ListLawyersFirstPageClient.Frg_OnlineLawyersMainClient;
import garvidor.company.lawyercard.PackageClient.Fragments.Single_Lawyer.Frg_Contactus;
import garvidor.company.lawyercard.PackageLawyer.Activity.AddHearing.Act_AddHearing;
import garvidor.company.lawyercard.PackageLawyer.Activity.ArchivedList.Act_Archived_List_Lawyer;
import garvidor.company.lawyercard.PackageLawyer.Activity.Discuss.Act_Discuss;
import garvidor.company.lawyercard.PackageLawyer.Activity.DiscussSingle.Act_DiscussSingle;
import garvidor.company.lawyercard.PackageLawyer.Activity.Document.Act_Send_document;
import garvidor.company.lawyercard.PackageLawyer.Activity.Extend_Account.Act_Extend_account;
import garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_CreateCase.Act_CreateCase;
import garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_CreateClient.Act_CreateClient;
import garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_EditeCase.Act_EditCase;
import garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_ListCase.Act_ListCase;
import garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_ListClient.Act_ListClients;
import garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_SingleCase.Act_SingleCase;
import garvidor.company.lawyercard.PackageLawyer.Activity.HistoryAccount.Act_History_Account;
import garvidor.company.lawyercard.PackageLawyer.Activity.Main.MainActivity;
import garvidor.company.lawyercard.PackageLawyer.Activity.MessagSingleLawyer.Act_Message_SingleLawyer;
import garvidor.company.lawyercard.PackageLawyer.Activity.MessageLawyer.Act_MessageLawyer;
import garvidor.company.lawyercard.PackageLawyer.Activity.MoreInfoPayDetails.Act_MoreInfoPayDetails;
import garvidor.company.lawyercard.PackageLawyer.Activity.MyClient.MyClient_ListClient.Act_MyListClient;
import garvidor.company.lawyercard.PackageLawyer.Activity.MyClient.MyClint_ListCase.Act_MyListCase;
import garvidor.company.lawyercard.PackageLawyer.Activity.MyClient.MyClint_SingleCase.Act_MySingleCase;
import garvidor.company.lawyercard.PackageLawyer.Activity.MyEarns.Act_MyEarns;
import garvidor.company.lawyercard.PackageLawyer.Activity.MyRequest.Act_MyRequest;
import garvidor.company.lawyercard.PackageLawyer.Activity.MySuggestedServices.Act_MySuggestedServices;
import garvidor.company.lawyercard.PackageLawyer.Activity.MyWork.Act_Work;
import garvidor.company.lawyercard.PackageLawyer.Activity.SelectSpecialties.Act_SelectSpecialties;
import garvidor.company.lawyercard.PackageLawyer.Activity.Setting_Push_Lawyer.Act_Setting_Push_Lawyer;
import garvidor.company.lawyercard.PackageLawyer.Activity.TopMember.Act_TopMember;
import garvidor.company.lawyercard.PackageLawyer.Activity.UploadQuestion.Act_UploadQuestion;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.AddAdvice.Dialog_AddAdvice;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.AddMeeting.Dialog_AddMeeting;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.AddResult.Dialog_AddResult;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_Date_Time.Dialog_Add_Date_Time;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_Document_Img.Dialog_Add_Img;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_MySuggestionServices.Dialog_AddServices;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_New_Work.Dialog_Add_Work;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_ResultToCase.Dialog_AddResultToCase;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_TopMember.Dialog_Add_Top_Member;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_scedule.Dialog_Add_Scedule;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Dialog_Filter;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Dialog_Filter_MyClient;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Dialog_Upload_Discuss;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.RequestGift.Dialog_Request_Gift;
import garvidor.company.lawyercard.PackageLawyer.Fragments.FrgLawyerDates.Frg_LawyerAdvices;
import garvidor.company.lawyercard.PackageLawyer.Fragments.FrgLawyerDates.Frg_LawyerHearing;
import garvidor.company.lawyercard.PackageLawyer.Fragments.FrgLawyerDates.Frg_LawyerMeetings;
import garvidor.company.lawyercard.PackageLawyer.Fragments.Profile.Contact.Frg_LawyerContact;
import garvidor.company.lawyercard.PackageLawyer.Fragments.Profile.Information.Frg_LawyerProfile;
import garvidor.company.lawyercard.PackageLawyer.Fragments.Profile.Legal.Frg_LawyerLegal;
import garvidor.company.lawyercard.PackageLawyer.Fragments.Profile.Schedule.Frg_LawyerSchedule;

/**
 * Listing NetComponent under dependencies exposes only its provision methods here, not the
 * bindings of its own modules. Any type an injection target asks for must resolve from those
 * methods or from ApplicationModule, or the build fails with a missing-binding error.
 */
@Component(modules = ApplicationModule.class, dependencies = NetComponent.class)
public interface ApplicationComponent {


    /**
     * The target's injected fields stay unset until this runs, so the caller must invoke it before
     * reading any of them.
     */
    void inject_activation(Act_Activation act_activation);

    void inject_login(Act_Login act_login);

    /**
     * ActAdvicePhone and ActAdvicePerson share a package but each has its own method, because
     * injection is resolved by the exact parameter type.
     */
    void inject_advice_phone(ActAdvicePhone act_advice_phone);

    /**
     * Members injection works on any existing instance, not only on lifecycle-managed classes.
     * This dialog type is injected exactly like the other targets.
     */
    void inject_select_case(Dialog_select_case dialog_select_case);

    void inject_advice_person(ActAdvicePerson act_advice_person);

    /**
     * Each call builds new instances of unscoped bindings. Injecting the same MainActivity twice
     * therefore gives it a second RetrofitApiInterface rather than reusing the first.
     */
    void inject_main(MainActivity mainActivity);

    /**
     * Frg_OnlineLawyers and the later Frg_OnlineLawyersMainClient are distinct parameter types, so
     * injecting one never fills the other's fields.
     */
    void inject_online_lawyers(Frg_OnlineLawyers online_lawyers);

    /**
     * Method names are free-form. Dagger links each method to its target only through the
     * parameter type, so inject_List_File_Client serves Act_MyListCase.
     */
    void inject_List_File_Client(Act_MyListCase act_list_file_client);

    void inject_push_Lawyer(Act_Setting_Push_Lawyer act_push_lawyer);

    /**
     * The parameter is named for the lawyer variant, but Dagger injects the declared type
     * Act_Setting_Push_Client, and parameter names have no effect.
     */
    void inject_push_client(Act_Setting_Push_Client act_push_lawyer);

    void inject_select_specialties(Act_SelectSpecialties act_select_specialties);

    /**
     * inject_work and inject_education are separate entries because one members-injection method
     * cannot serve unrelated types.
     */
    void inject_work(Act_Work act_work);

    void inject_education(Act_Education act_education);

    void inject_case_single(Act_MySingleCase act_my_single_case);

    void inject_user_profile(Act_ShowProfileUser act_show_profile_user);

    /**
     * Act_Discuss here and Act_Discuss_Client further down are different types with separate
     * methods. Calling one never injects the other.
     */
    void inject_discuss(Act_Discuss act_discuss);

    void inject_calllist_client(Act_CalllistClient act_calllist_client);

    /**
     * The name mentions adding a file, but the target is Dialog_Upload_Discuss, as the parameter
     * type decides.
     */
    void inject_dialog_add_file(Dialog_Upload_Discuss dialog_add_file);

    void inject_discuss_single(Act_DiscussSingle act_discuss_single);

    void inject_dialog_add_advice(Dialog_AddAdvice dialog_AddAdvice);

    void inject_top_member(Act_TopMember act_top_member);

    void inject_dialog_add_meeting(Dialog_AddMeeting dialog_AddMeeting);

    void inject_add_hearing(Act_AddHearing act_AddHearing);

    void inject_reminder_client(Act_Reminder_Client act_reminder_client);

    void inject_dialog_add_result(Dialog_AddResult dialog_AddResult);

    void inject_lawyer_frg_contact(Frg_LawyerContact frg_LawyerContact);

    void inject_lawyer_frg_profile(Frg_LawyerProfile frg_LawyerProfile);

    void inject_lawyer_legal(Frg_LawyerLegal frg_LawyerLegal);

   /**
    * The indentation differs from its neighbours, but the declaration behaves like every other
    * injection method.
    */
   void inject_send_document(Act_Send_document act_send_document);

   void inject_history_account(Act_History_Account  act_history_account);

    /**
     * inject_list_presencee targets Frg_LawyerSchedule. Callers must use the name exactly as
     * spelled.
     */
    void inject_list_presencee(Frg_LawyerSchedule frg_LawyerSchedule);

    void inject_lawyer_advice(Frg_LawyerAdvices frg_LawyerAdvice);

    void inject_lawyer_meeting(Frg_LawyerMeetings frg_LawyerMeeting);

    void inject_lawyer_hearing(Frg_LawyerHearing frg_LawyerHearing);

    void inject_my_request(Act_MyRequest act_my_request);

    /**
     * This target is Dialog_AddResultToCase, a different type from the Dialog_AddResult handled by
     * inject_dialog_add_result.
     */
    void inject_dialog_add_result_to_case(Dialog_AddResultToCase dialog_result);

    void inject_archived_list_lawyer(Act_Archived_List_Lawyer act_archived_list_lawyer);

    void inject_lawyers_in_conversition(Frg_LawyerInConversition frg_lawyerInConversition);

    void inject_archived_list_client(Act_Archived_List_Client act_archived_list_client);

    void inject_ad_Services(Dialog_AddServices dialog_addServices);

    void inject_dialog_request_gift(Dialog_Request_Gift dialog_set_request_gift);

    void inject_my_earns(Act_MyEarns act_my_earns);

    void inject_my_suggestion_services(Act_MySuggestedServices act_my_suggested_services);

    void inject_searchlist(Act_Search_Lawyer act_search_lawyer);

    void inject_edit_profile_client(Act_EditProfileClient act_edit_profile_client);

    void inject_linked_link(Act_Linked_link act_linked_link);

    void inject_edit_case(Act_EditCase act_EditCase);

    void inject_myCase(Act_My_Case act_My_Case);

    /**
     * inject_my_choosen_clients fills Act_ListClients, not Act_MyListClient, which is handled
     * later by inject_User_list_Delegate.
     */
    void inject_my_choosen_clients(Act_ListClients act_my_client_list);

    void inject_new_folder(Act_CreateCase act_new_folder);

    void inject_single_case(Act_SingleCase act_single_case);

    void inject_list_folders(Act_ListCase act_list);

    /**
     * Dialog_Filter and Dialog_Filter_MyClient each need their own entry, even if they share a
     * supertype, because a method taking a supertype would fill only the supertype's fields.
     */
    void inject_dialog_filter(Dialog_Filter dialog_filter);

    void inject_create_new_chose_client(Act_CreateClient act_createClient);

    void inject_dialog_add_advice_client(Dialog_AddAdviceClient dialog_AddAdviceClient);

    void inject_filter(Act_Filter act_filter);

    void inject_filtered_list(Act_FilteredList act_filtered_list);

    void inject_dialog_filter_myclient(Dialog_Filter_MyClient dialog_filter_myclient);

    void inject_online_lawyers_main_client(Frg_OnlineLawyersMainClient frg_onlineLawyersMainClient);

    void inject_busy_lawyers_main_client(Frg_BusyLawyers frg_busyLawyers);

    void inject_all_lawyers(Frg_AllLawyers frg_allLawyers);

    void inject_upload_question(Act_UploadQuestion act_upload_question);

    void inject_first_page_client(Act_First_Page_Client act_first_page_client);

    void inject_ad_top_mem(Dialog_Add_Top_Member dialog_add_top_member);

    void inject_add_presence(Dialog_Add_Scedule dialog_add_scedule);

    void inject_add_date_time(Dialog_Add_Date_Time dialog_add_date_time);

    void inject_discussclient(Act_Discuss_Client act_discuss_client);

    void inject_dialog_peyment(Dialog_Peyment dialog_Peyment);

    void inject_discusspublicclient(Act_Discuss_Public act_discuss_public);

    void inject_discusscategoryclient(Act_Discuss_Category act_discuss_category);

    /**
     * This method lacks the inject_ prefix but is still a members-injection method, since Dagger
     * recognizes one by its void return and single parameter.
     */
    void Dialog_Cancel_Advice_client(Dialog_Cancel_Advice dialog_CanceL_Advice);

    /**
     * Act_Create_Message also has inject_list_category_CreateMessage further down. Both take the
     * same type, so either call performs the same injection.
     */
    void inject_create_message(Act_Create_Message act_create_discuss);


    /**
     * Act_Message_Single_Client and Act_Message_SingleLawyer are unrelated parameter types. Each
     * must be injected through its own method.
     */
    void inject_message_single_client(Act_Message_Single_Client act_message_single_client);

    void inject_Massage_client(Act_MassageClient act_massage_client);

    void inject_Singlelawyer(Act_Single_lawyer act_singlelawyer);

    void inject_Extend_accunt(Act_Extend_account act_extend_account);

    void inject_Message_Laywer(Act_MessageLawyer act_message_laywer);

    void inject_case_single_client(Act_MySingleCase_client act_mySingleCase_client);

    void inject_myrequest_client(Act_MyRequestClient act_myRequestClient);

    void inject_add_img(Dialog_Add_Img dialog_add_img);

    void inject_massage_single_laywer(Act_Message_SingleLawyer act_message_singleLawyer);

    void inject_User_list_Delegate(Act_MyListClient act_myListClient);

    /**
     * This is the second injection method for Act_Create_Message, with the same effect as
     * inject_create_message. Calling both sets the members twice, each time with freshly provided
     * instances.
     */
    void inject_list_category_CreateMessage(Act_Create_Message act_create_message);

    /**
     * Act_Create_Conversation comes from a different package than Act_Create_Message and gets its
     * own entry.
     */
    void inject_list_category_CreateConversation(Act_Create_Conversation act_create_conversation);

    void inject_discuss_singleclient(Act_DiscussSingle_Client act_discuss_single_client);

    void inject_bookmarklist(Act_BookMark act_bookMark);

    void inject_wallet_charge(Act_Wallet_Charge act_wallet_charge);

    /**
     * inject_Dialog is the only entry for Dialog_Add_Work. Its generic name does not extend it to
     * any other dialog type.
     */
    void inject_Dialog(Dialog_Add_Work dialog_add_work);

    void inject_moreInfo_paydetail(Act_MoreInfoPayDetails act_moreInfoPayDetails);

    void inject_register(Act_Register act_register);

    void inject_mylawyers(Act_My_Lawyers act_my_lawyers);

    void inject_lawyer_contactus(Frg_Contactus frg_contactus);

    void inject_rate_list(Dialog_StoreRate dialog_storeRate);

    /**
     * A newly injectable class needs its own method added to this interface, because a type
     * without one cannot receive injection from this component.
     */
    void inject_LawyerList(LawyerList lawyerList);
}
