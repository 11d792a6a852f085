/*
 * Wires one shared RetrofitApiInterface into the app's activities, fragments and dialogs, from
 * both the client and the lawyer packages. Builder collects an ApplicationModule, which is created
 * on demand if none is given, and a required NetComponent. build() hands them to the private
 * constructor, whose initialize() chains a Retrofit provider backed by NetComponent.retrofit()
 * into the module's API-interface factory. That factory is wrapped in DoubleCheck, so each
 * component makes at most one API interface. Each public inject_ method takes one screen object
 * and forwards it to a private helper, which has the matching MembersInjector set that object's
 * API field from the cached provider. Callers must build the component first, then call the right
 * inject_ method on each instance before that instance uses its API field.
 */
package garvidor.company.lawyercard.Network;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import garvidor.company.lawyercard.BaseActivity.Activation.Act_Activation;
import garvidor.company.lawyercard.BaseActivity.Activation.Act_Activation_MembersInjector;
import garvidor.company.lawyercard.BaseActivity.Login.Act_Login;
import garvidor.company.lawyercard.BaseActivity.Login.Act_Login_MembersInjector;
import garvidor.company.lawyercard.PackageClient.Activity.ArchivedList.Act_Archived_List_Client;
import garvidor.company.lawyercard.PackageClient.Activity.ArchivedList.Act_Archived_List_Client_MembersInjector;
import garvidor.company.lawyercard.PackageClient.Activity.BookMark.Act_BookMark;
import garvidor.company.lawyercard.PackageClient.Activity.BookMark.Act_BookMark_MembersInjector;
import garvidor.company.lawyercard.PackageClient.Activity.Call_list.Act_CalllistClient;
import garvidor.company.lawyercard.PackageClient.Activity.Call_list.Act_CalllistClient_MembersInjector;
import garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.Discuss.Act_Discuss_Client;
import garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.Discuss.Act_Discuss_Client_MembersInjector;
import garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussCategory.Act_Discuss_Category;
import garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussCategory.Act_Discuss_Category_MembersInjector;
import garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussCreateConversation.Act_Create_Conversation;
import garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussCreateConversation.Act_Create_Conversation_MembersInjector;
import garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussCreateMessage.Act_Create_Message;
import garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussCreateMessage.Act_Create_Message_MembersInjector;
import garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussPublic.Act_Discuss_Public;
import garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussPublic.Act_Discuss_Public_MembersInjector;
import garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussSingle.Act_DiscussSingle_Client;
import garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussSingle.Act_DiscussSingle_Client_MembersInjector;
import garvidor.company.lawyercard.PackageClient.Activity.Education.Act_Education;
import garvidor.company.lawyercard.PackageClient.Activity.Education.Act_Education_MembersInjector;
import garvidor.company.lawyercard.PackageClient.Activity.Filter.Act_Filter;
import garvidor.company.lawyercard.PackageClient.Activity.Filter.Act_Filter_MembersInjector;
import garvidor.company.lawyercard.PackageClient.Activity.FilteredList.Act_FilteredList;
import garvidor.company.lawyercard.PackageClient.Activity.FilteredList.Act_FilteredList_MembersInjector;
import garvidor.company.lawyercard.PackageClient.Activity.Linked_links.Act_Linked_link;
import garvidor.company.lawyercard.PackageClient.Activity.Linked_links.Act_Linked_link_MembersInjector;
import garvidor.company.lawyercard.PackageClient.Activity.ListLawyer.LawyerList;
import garvidor.company.lawyercard.PackageClient.Activity.ListLawyer.LawyerList_MembersInjector;
import garvidor.company.lawyercard.PackageClient.Activity.Main.Act_First_Page_Client;
import garvidor.company.lawyercard.PackageClient.Activity.Main.Act_First_Page_Client_MembersInjector;
import garvidor.company.lawyercard.PackageClient.Activity.MessageClient.Act_MassageClient;
import garvidor.company.lawyercard.PackageClient.Activity.MessageClient.Act_MassageClient_MembersInjector;
import garvidor.company.lawyercard.PackageClient.Activity.MessageSingleClient.Act_Message_Single_Client;
import garvidor.company.lawyercard.PackageClient.Activity.MessageSingleClient.Act_Message_Single_Client_MembersInjector;
import garvidor.company.lawyercard.PackageClient.Activity.MyRequestList.Act_MyRequestClient;
import garvidor.company.lawyercard.PackageClient.Activity.MyRequestList.Act_MyRequestClient_MembersInjector;
import garvidor.company.lawyercard.PackageClient.Activity.My_Lawyer.My_Case.Act_My_Case;
import garvidor.company.lawyercard.PackageClient.Activity.My_Lawyer.My_Case.Act_My_Case_MembersInjector;
import garvidor.company.lawyercard.PackageClient.Activity.My_Lawyer.My_lawyers.Act_My_Lawyers;
import garvidor.company.lawyercard.PackageClient.Activity.My_Lawyer.My_lawyers.Act_My_Lawyers_MembersInjector;
import garvidor.company.lawyercard.PackageClient.Activity.My_Lawyer.Single_Case.Act_MySingleCase_client;
import garvidor.company.lawyercard.PackageClient.Activity.My_Lawyer.Single_Case.Act_MySingleCase_client_MembersInjector;
import garvidor.company.lawyercard.PackageClient.Activity.Profile.Edit.Act_EditProfileClient;
import garvidor.company.lawyercard.PackageClient.Activity.Profile.Edit.Act_EditProfileClient_MembersInjector;
import garvidor.company.lawyercard.PackageClient.Activity.Profile.Show.Act_ShowProfileUser;
import garvidor.company.lawyercard.PackageClient.Activity.Profile.Show.Act_ShowProfileUser_MembersInjector;
import garvidor.company.lawyercard.PackageClient.Activity.Register.Act_Register;
import garvidor.company.lawyercard.PackageClient.Activity.Register.Act_Register_MembersInjector;
import garvidor.company.lawyercard.PackageClient.Activity.Reminder.Act_Reminder_Client;
import garvidor.company.lawyercard.PackageClient.Activity.Reminder.Act_Reminder_Client_MembersInjector;
import garvidor.company.lawyercard.PackageClient.Activity.RequestAdvice.ActAdvicePerson;
import garvidor.company.lawyercard.PackageClient.Activity.RequestAdvice.ActAdvicePerson_MembersInjector;
import garvidor.company.lawyercard.PackageClient.Activity.RequestAdvice.ActAdvicePhone;
import garvidor.company.lawyercard.PackageClient.Activity.RequestAdvice.ActAdvicePhone_MembersInjector;
import garvidor.company.lawyercard.PackageClient.Activity.Search.Act_Search_Lawyer;
import garvidor.company.lawyercard.PackageClient.Activity.Search.Act_Search_Lawyer_MembersInjector;
import garvidor.company.lawyercard.PackageClient.Activity.Setting_Push_Client.Act_Setting_Push_Client;
import garvidor.company.lawyercard.PackageClient.Activity.Setting_Push_Client.Act_Setting_Push_Client_MembersInjector;
import garvidor.company.lawyercard.PackageClient.Activity.SingleLawyer.Act_Single_lawyer;
import garvidor.company.lawyercard.PackageClient.Activity.SingleLawyer.Act_Single_lawyer_MembersInjector;
import garvidor.company.lawyercard.PackageClient.Activity.Wallet.Act_Wallet_Charge;
import garvidor.company.lawyercard.PackageClient.Activity.Wallet.Act_Wallet_Charge_MembersInjector;
import garvidor.company.lawyercard.PackageClient.Activity.Wallet.Dialog.Dialog_Peyment;
import garvidor.company.lawyercard.PackageClient.Activity.Wallet.Dialog.Dialog_Peyment_MembersInjector;
import garvidor.company.lawyercard.PackageClient.Dialog.AddAdviceClient.Dialog_AddAdviceClient;
import garvidor.company.lawyercard.PackageClient.Dialog.AddAdviceClient.Dialog_AddAdviceClient_MembersInjector;
import garvidor.company.lawyercard.PackageClient.Dialog.Cancel_Advice.Dialog_Cancel_Advice;
import garvidor.company.lawyercard.PackageClient.Dialog.Cancel_Advice.Dialog_Cancel_Advice_MembersInjector;
import garvidor.company.lawyercard.PackageClient.Dialog.Case_Exist.Dialog_select_case;
import garvidor.company.lawyercard.PackageClient.Dialog.Case_Exist.Dialog_select_case_MembersInjector;
import garvidor.company.lawyercard.PackageClient.Dialog.StoreRate.Dialog_StoreRate;
import garvidor.company.lawyercard.PackageClient.Dialog.StoreRate.Dialog_StoreRate_MembersInjector;
import garvidor.company.lawyercard.PackageClient.Fragments.Frg_AllLawyers;
import garvidor.company.lawyercard.PackageClient.Fragments.Frg_AllLawyers_MembersInjector;
import garvidor.company.lawyercard.PackageClient.Fragments.Frg_LawyerInConversition;
import garvidor.company.lawyercard.PackageClient.Fragments.Frg_LawyerInConversition_MembersInjector;
import garvidor.company.lawyercard.PackageClient.Fragments.Frg_OnlineLawyers;
import garvidor.company.lawyercard.PackageClient.Fragments.Frg_OnlineLawyers_MembersInjector;
import garvidor.company.lawyercard.PackageClient.Fragments.ListLawyersFirstPageClient.Frg_BusyLawyers;
import garvidor.company.lawyercard.PackageClient.Fragments.ListLawyersFirstPageClient.Frg_BusyLawyers_MembersInjector;
import garvidor.company.lawyercard.PackageClient.Fragments.ListLawyersFirstPageClient.Frg_OnlineLawyersMainClient;
import garvidor.company.lawyercard.PackageClient.Fragments.ListLawyersFirstPageClient.Frg_OnlineLawyersMainClient_MembersInjector;
import garvidor.company.lawyercard.PackageClient.Fragments.Single_Lawyer.Frg_Contactus;
import garvidor.company.lawyercard.PackageClient.Fragments.Single_Lawyer.Frg_Contactus_MembersInjector;
import garvidor.company.lawyercard.PackageLawyer.Activity.AddHearing.Act_AddHearing;
import garvidor.company.lawyercard.PackageLawyer.Activity.AddHearing.Act_AddHearing_MembersInjector;
import garvidor.company.lawyercard.PackageLawyer.Activity.ArchivedList.Act_Archived_List_Lawyer;
import garvidor.company.lawyercard.PackageLawyer.Activity.ArchivedList.Act_Archived_List_Lawyer_MembersInjector;
import garvidor.company.lawyercard.PackageLawyer.Activity.Discuss.Act_Discuss;
import garvidor.company.lawyercard.PackageLawyer.Activity.Discuss.Act_Discuss_MembersInjector;
import garvidor.company.lawyercard.PackageLawyer.Activity.DiscussSingle.Act_DiscussSingle;
import garvidor.company.lawyercard.PackageLawyer.Activity.DiscussSingle.Act_DiscussSingle_MembersInjector;
import garvidor.company.lawyercard.PackageLawyer.Activity.Document.Act_Send_document;
import garvidor.company.lawyercard.PackageLawyer.Activity.Document.Act_Send_document_MembersInjector;
import garvidor.company.lawyercard.PackageLawyer.Activity.Extend_Account.Act_Extend_account;
import garvidor.company.lawyercard.PackageLawyer.Activity.Extend_Account.Act_Extend_account_MembersInjector;
import garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_CreateCase.Act_CreateCase;
import garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_CreateCase.Act_CreateCase_MembersInjector;
import garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_CreateClient.Act_CreateClient;
import garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_CreateClient.Act_CreateClient_MembersInjector;
import garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_EditeCase.Act_EditCase;
import garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_EditeCase.Act_EditCase_MembersInjector;
import garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_ListCase.Act_ListCase;
import garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_ListCase.Act_ListCase_MembersInjector;
import garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_ListClient.Act_ListClients;
import garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_ListClient.Act_ListClients_MembersInjector;
import garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_SingleCase.Act_SingleCase;
import garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_SingleCase.Act_SingleCase_MembersInjector;
import garvidor.company.lawyercard.PackageLawyer.Activity.HistoryAccount.Act_History_Account;
import garvidor.company.lawyercard.PackageLawyer.Activity.HistoryAccount.Act_History_Account_MembersInjector;
import garvidor.company.lawyercard.PackageLawyer.Activity.Main.MainActivity;
import garvidor.company.lawyercard.PackageLawyer.Activity.Main.MainActivity_MembersInjector;
import garvidor.company.lawyercard.PackageLawyer.Activity.MessagSingleLawyer.Act_Message_SingleLawyer;
import garvidor.company.lawyercard.PackageLawyer.Activity.MessagSingleLawyer.Act_Message_SingleLawyer_MembersInjector;
import garvidor.company.lawyercard.PackageLawyer.Activity.MessageLawyer.Act_MessageLawyer;
import garvidor.company.lawyercard.PackageLawyer.Activity.MessageLawyer.Act_MessageLawyer_MembersInjector;
import garvidor.company.lawyercard.PackageLawyer.Activity.MoreInfoPayDetails.Act_MoreInfoPayDetails;
import garvidor.company.lawyercard.PackageLawyer.Activity.MoreInfoPayDetails.Act_MoreInfoPayDetails_MembersInjector;
import garvidor.company.lawyercard.PackageLawyer.Activity.MyClient.MyClient_ListClient.Act_MyListClient;
import garvidor.company.lawyercard.PackageLawyer.Activity.MyClient.MyClient_ListClient.Act_MyListClient_MembersInjector;
import garvidor.company.lawyercard.PackageLawyer.Activity.MyClient.MyClint_ListCase.Act_MyListCase;
import garvidor.company.lawyercard.PackageLawyer.Activity.MyClient.MyClint_ListCase.Act_MyListCase_MembersInjector;
import garvidor.company.lawyercard.PackageLawyer.Activity.MyClient.MyClint_SingleCase.Act_MySingleCase;
import garvidor.company.lawyercard.PackageLawyer.Activity.MyClient.MyClint_SingleCase.Act_MySingleCase_MembersInjector;
import garvidor.company.lawyercard.PackageLawyer.Activity.MyEarns.Act_MyEarns;
import garvidor.company.lawyercard.PackageLawyer.Activity.MyEarns.Act_MyEarns_MembersInjector;
import garvidor.company.lawyercard.PackageLawyer.Activity.MyRequest.Act_MyRequest;
import garvidor.company.lawyercard.PackageLawyer.Activity.MyRequest.Act_MyRequest_MembersInjector;
import garvidor.company.lawyercard.PackageLawyer.Activity.MySuggestedServices.Act_MySuggestedServices;
import garvidor.company.lawyercard.PackageLawyer.Activity.MySuggestedServices.Act_MySuggestedServices_MembersInjector;
import garvidor.company.lawyercard.PackageLawyer.Activity.MyWork.Act_Work;
import garvidor.company.lawyercard.PackageLawyer.Activity.MyWork.Act_Work_MembersInjector;
import garvidor.company.lawyercard.PackageLawyer.Activity.SelectSpecialties.Act_SelectSpecialties;
import garvidor.company.lawyercard.PackageLawyer.Activity.SelectSpecialties.Act_SelectSpecialties_MembersInjector;
import garvidor.company.lawyercard.PackageLawyer.Activity.Setting_Push_Lawyer.Act_Setting_Push_Lawyer;
import garvidor.company.lawyercard.PackageLawyer.Activity.Setting_Push_Lawyer.Act_Setting_Push_Lawyer_MembersInjector;
import garvidor.company.lawyercard.PackageLawyer.Activity.TopMember.Act_TopMember;
import garvidor.company.lawyercard.PackageLawyer.Activity.TopMember.Act_TopMember_MembersInjector;
import garvidor.company.lawyercard.PackageLawyer.Activity.UploadQuestion.Act_UploadQuestion;
import garvidor.company.lawyercard.PackageLawyer.Activity.UploadQuestion.Act_UploadQuestion_MembersInjector;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.AddAdvice.Dialog_AddAdvice;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.AddAdvice.Dialog_AddAdvice_MembersInjector;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.AddMeeting.Dialog_AddMeeting;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.AddMeeting.Dialog_AddMeeting_MembersInjector;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.AddResult.Dialog_AddResult;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.AddResult.Dialog_AddResult_MembersInjector;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_Date_Time.Dialog_Add_Date_Time;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_Date_Time.Dialog_Add_Date_Time_MembersInjector;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_Document_Img.Dialog_Add_Img;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_Document_Img.Dialog_Add_Img_MembersInjector;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_MySuggestionServices.Dialog_AddServices;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_MySuggestionServices.Dialog_AddServices_MembersInjector;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_New_Work.Dialog_Add_Work;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_New_Work.Dialog_Add_Work_MembersInjector;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_ResultToCase.Dialog_AddResultToCase;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_ResultToCase.Dialog_AddResultToCase_MembersInjector;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_TopMember.Dialog_Add_Top_Member;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_TopMember.Dialog_Add_Top_Member_MembersInjector;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_scedule.Dialog_Add_Scedule;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_scedule.Dialog_Add_Scedule_MembersInjector;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Dialog_Filter;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Dialog_Filter_MembersInjector;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Dialog_Filter_MyClient;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Dialog_Filter_MyClient_MembersInjector;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Dialog_Upload_Discuss;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Dialog_Upload_Discuss_MembersInjector;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.RequestGift.Dialog_Request_Gift;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.RequestGift.Dialog_Request_Gift_MembersInjector;
import garvidor.company.lawyercard.PackageLawyer.Fragments.FrgLawyerDates.Frg_LawyerAdvices;
import garvidor.company.lawyercard.PackageLawyer.Fragments.FrgLawyerDates.Frg_LawyerAdvices_MembersInjector;
import garvidor.company.lawyercard.PackageLawyer.Fragments.FrgLawyerDates.Frg_LawyerHearing;
import garvidor.company.lawyercard.PackageLawyer.Fragments.FrgLawyerDates.Frg_LawyerHearing_MembersInjector;
import garvidor.company.lawyercard.PackageLawyer.Fragments.FrgLawyerDates.Frg_LawyerMeetings;
import garvidor.company.lawyercard.PackageLawyer.Fragments.FrgLawyerDates.Frg_LawyerMeetings_MembersInjector;
import garvidor.company.lawyercard.PackageLawyer.Fragments.Profile.Contact.Frg_LawyerContact;
import garvidor.company.lawyercard.PackageLawyer.Fragments.Profile.Contact.Frg_LawyerContact_MembersInjector;
import garvidor.company.lawyercard.PackageLawyer.Fragments.Profile.Information.Frg_LawyerProfile;
import garvidor.company.lawyercard.PackageLawyer.Fragments.Profile.Information.Frg_LawyerProfile_MembersInjector;
import garvidor.company.lawyercard.PackageLawyer.Fragments.Profile.Legal.Frg_LawyerLegal;
import garvidor.company.lawyercard.PackageLawyer.Fragments.Profile.Legal.Frg_LawyerLegal_MembersInjector;
import garvidor.company.lawyercard.PackageLawyer.Fragments.Profile.Schedule.Frg_LawyerSchedule;
import garvidor.company.lawyercard.PackageLawyer.Fragments.Profile.Schedule.Frg_LawyerSchedule_MembersInjector;

/**
 * Holds only two providers. Both are written once in initialize() during construction, and the
 * private helpers read providesApiInterfaceProvider. Instances come only from Builder.build(), so
 * no inject_ call can run before the providers are set.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Adapts NetComponent.retrofit() to the Provider interface. Within this class its only reader
     * is the API-interface factory created in initialize(); no inject helper uses it directly.
     */
    private Provider<Retrofit> retrofitProvider;

    /**
     * The provider every private inject helper calls. The first get() runs the module factory and
     * caches the result, and every later get() returns that same object. So all screens injected
     * by one component share a single RetrofitApiInterface.
     */
    private Provider<RetrofitApiInterface> providesApiInterfaceProvider;

    /**
     * Private, so construction goes only through Builder.build(). That is what guarantees
     * netComponent was checked and applicationModule defaulted before initialize() reads them.
     */
    private DaggerApplicationComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Entry point for callers. A fresh Builder has both fields null. For example,
     * builder().netComponent(net).build() leaves applicationModule null until build() fills it in.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order of the two assignments matters. create() receives the current value of
     * retrofitProvider, so if the statements were swapped the factory would be handed null. The
     * NetComponentRetrofitProvider constructor only stores its argument, so retrofit() is not
     * called here.
     */
    private void initialize(final Builder builder) {
        this.retrofitProvider = new NetComponentRetrofitProvider(builder.netComponent);
        // DoubleCheck turns the factory into a lazy single instance for this component. It uses
        // double-checked locking, so concurrent first calls still produce one object. A second
        // component built from any Builder gets its own DoubleCheck, and therefore its own
        // RetrofitApiInterface.
        this.providesApiInterfaceProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvidesApiInterfaceFactory.create(
                                builder.applicationModule, retrofitProvider));
    }

    /**
     * Delegates and discards the helper's return value, as every public method here does. The
     * parameter is called act_login, but only its declared type, Dialog_Add_Scedule, decides that
     * Dialog_Add_Scedule_MembersInjector runs.
     */
    @Override
    public void inject_add_presence(Dialog_Add_Scedule act_login) {
        injectDialog_Add_Scedule(act_login);
    }

    /**
     * Each call writes the target's API field again. Repeating it on the same Dialog_Request_Gift
     * is harmless, because the cached provider hands back the identical object every time.
     */
    @Override
    public void inject_dialog_request_gift(Dialog_Request_Gift act_login) {
        injectDialog_Request_Gift(act_login);
    }

    /**
     * This method takes the client-package Act_MySingleCase_client. The lawyer-package
     * Act_MySingleCase has its own entry, inject_case_single. Each method accepts only its own
     * type, so passing the other screen is rejected at compile time.
     */
    @Override
    public void inject_case_single_client(Act_MySingleCase_client act_mySingleCase_client) {
        injectAct_MySingleCase_client(act_mySingleCase_client);
    }

    /**
     * The parameter keeps the name act_mySingleCase_client, but the declared type Act_Linked_link
     * is what routes the call to injectAct_Linked_link.
     */
    @Override
    public void inject_linked_link(Act_Linked_link act_mySingleCase_client) {
        injectAct_Linked_link(act_mySingleCase_client);
    }

    /**
     * For Act_My_Case in the client package. Until this runs on an instance, nothing in this
     * component has touched that instance's API field.
     */
    @Override
    public void inject_myCase(Act_My_Case act_my_case) {
        injectAct_My_Case(act_my_case);
    }

    /**
     * Act_Education gets the same shared API interface as every other screen. Nothing here
     * distinguishes it beyond the injector type.
     */
    @Override
    public void inject_education(Act_Education act_education) {
        injectAct_Education(act_education);
    }

    /**
     * Like the other client screens, Act_My_Lawyers receives the instance cached for this
     * component. It is not a separate per-screen object.
     */
    @Override
    public void inject_mylawyers(Act_My_Lawyers act_my_lawyers) {
        injectAct_My_Lawyers(act_my_lawyers);
    }

    /**
     * Handles the case-selection dialog Dialog_select_case from the client Dialog package.
     */
    @Override
    public void inject_select_case(Dialog_select_case dialog_select_case) {
        injectDialog_select_case(dialog_select_case);
    }

    /**
     * The parameter is named dialog_select_case, yet its type is the activity Act_CalllistClient.
     * That type alone selects Act_CalllistClient_MembersInjector.
     */
    @Override
    public void inject_calllist_client(Act_CalllistClient dialog_select_case) {
        injectAct_CalllistClient(dialog_select_case);
    }

    /**
     * Lawyer-package payment details screen. The parameter name act_login has no effect on
     * routing.
     */
    @Override
    public void inject_moreInfo_paydetail(Act_MoreInfoPayDetails act_login) {
        injectAct_MoreInfoPayDetails(act_login);
    }

    /**
     * Named inject_list_presencee, but it takes the lawyer profile fragment Frg_LawyerSchedule and
     * injects it like any other target.
     */
    @Override
    public void inject_list_presencee(Frg_LawyerSchedule frg_lawyerSchedule) {
        injectFrg_LawyerSchedule(frg_lawyerSchedule);
    }

    /**
     * Login and activation are injected exactly like every other screen. Nothing in this component
     * depends on a logged-in state, so they can be injected before any user data exists.
     */
    @Override
    public void inject_login(Act_Login act_login) {
        injectAct_Login(act_login);
    }

    /**
     * If this is the first inject_ call on the component, the get() inside the helper is what
     * first runs the module factory.
     */
    @Override
    public void inject_activation(Act_Activation act_activation) {
        injectAct_Activation(act_activation);
    }

    /**
     * Lawyer activity Act_MySuggestedServices. The matching add dialog, Dialog_AddServices, has
     * its own entry, inject_ad_Services.
     */
    @Override
    public void inject_my_suggestion_services(Act_MySuggestedServices act_mySuggestedServices) {
        injectAct_MySuggestedServices(act_mySuggestedServices);
    }

    /**
     * Act_MyEarns receives the shared API interface. The call has no result beyond setting that
     * field.
     */
    @Override
    public void inject_my_earns(Act_MyEarns act_myEarns) {
        injectAct_MyEarns(act_myEarns);
    }

    /**
     * Act_History_Account is handled the same way as Act_MyEarns: one field set from the cached
     * provider.
     */
    @Override
    public void inject_history_account(Act_History_Account act_history_account) {
        injectAct_History_Account(act_history_account);
    }

    /**
     * Takes the lawyer-package Act_MyRequest. The client-side Act_MyRequestClient goes through
     * inject_myrequest_client instead.
     */
    @Override
    public void inject_my_request(Act_MyRequest act_myRequest) {
        injectAct_MyRequest(act_myRequest);
    }

    /**
     * This method and the two after it serve the three fragments under FrgLawyerDates. Each
     * fragment instance must be injected separately, because injecting one does not touch the
     * others.
     */
    @Override
    public void inject_lawyer_meeting(Frg_LawyerMeetings frg_lawyerMeetings) {
        injectFrg_LawyerMeetings(frg_lawyerMeetings);
    }

    @Override
    public void inject_lawyer_advice(Frg_LawyerAdvices frg_lawyerAdvices) {
        injectFrg_LawyerAdvices(frg_lawyerAdvices);
    }

    @Override
    public void inject_lawyer_hearing(Frg_LawyerHearing frg_lawyerHearing) {
        injectFrg_LawyerHearing(frg_lawyerHearing);
    }

    /**
     * Lawyer-side discussion list. The client-side discussion screens, Act_Discuss_Client and
     * others, have their own methods further down.
     */
    @Override
    public void inject_discuss(Act_Discuss act_discuss) {
        injectAct_Discuss(act_discuss);
    }

    /**
     * Single-discussion screen for lawyers. Its client counterpart is Act_DiscussSingle_Client via
     * inject_discuss_singleclient.
     */
    @Override
    public void inject_discuss_single(Act_DiscussSingle act_discussSingle) {
        injectAct_DiscussSingle(act_discussSingle);
    }

    /**
     * Act_Send_document in the lawyer Document package, injected with the shared instance.
     */
    @Override
    public void inject_send_document(Act_Send_document act_send_document) {
        injectAct_Send_document(act_send_document);
    }

    /**
     * The helper for Dialog_Add_Img calls injectRetrofitInterface rather than
     * injectRetrofitApiInterface, because that is the name its injector declares. Renaming one
     * without the other would stop this file compiling.
     */
    @Override
    public void inject_add_img(Dialog_Add_Img dialog_add_img) {
        injectDialog_Add_Img(dialog_add_img);
    }

    /**
     * Act_Work, the lawyer work screen. Dialog_Add_Work, used alongside it, is injected by the
     * generically named inject_Dialog.
     */
    @Override
    public void inject_work(Act_Work act_work) {
        injectAct_Work(act_work);
    }

    /**
     * Act_UploadQuestion's injector also exposes injectRetrofitInterface, which the helper
     * matches.
     */
    @Override
    public void inject_upload_question(Act_UploadQuestion act_uploadQuestion) {
        injectAct_UploadQuestion(act_uploadQuestion);
    }

    /**
     * Injects the lawyer-package MainActivity. The client first page, Act_First_Page_Client, has
     * its own method, inject_first_page_client.
     */
    @Override
    public void inject_main(MainActivity mainActivity) {
        injectMainActivity(mainActivity);
    }

    /**
     * Despite the general name inject_Dialog, this accepts only Dialog_Add_Work.
     */
    @Override
    public void inject_Dialog(Dialog_Add_Work dialog_add_work) {
        injectDialog_Add_Work(dialog_add_work);
    }

    /**
     * Dialog_Add_Date_Time from the lawyer Dialogs package.
     */
    @Override
    public void inject_add_date_time(Dialog_Add_Date_Time dialog_add_date_time) {
        injectDialog_Add_Date_Time(dialog_add_date_time);
    }

    /**
     * Takes Dialog_AddServices. The parameter name addServices carries no routing meaning.
     */
    @Override
    public void inject_ad_Services(Dialog_AddServices addServices) {
        injectDialog_AddServices(addServices);
    }

    /**
     * Meeting dialog, injected like the advice dialog in the next method.
     */
    @Override
    public void inject_dialog_add_meeting(Dialog_AddMeeting dialog_addMeeting) {
        injectDialog_AddMeeting(dialog_addMeeting);
    }

    /**
     * Lawyer-side advice dialog. The client-side Dialog_AddAdviceClient has its own entry,
     * inject_dialog_add_advice_client.
     */
    @Override
    public void inject_dialog_add_advice(Dialog_AddAdvice dialog_addAdvice) {
        injectDialog_AddAdvice(dialog_addAdvice);
    }

    /**
     * Act_TopMember and the Dialog_Add_Top_Member of the next method are injected independently,
     * each with the shared instance.
     */
    @Override
    public void inject_top_member(Act_TopMember act_topMember) {
        injectAct_TopMember(act_topMember);
    }

    @Override
    public void inject_ad_top_mem(Dialog_Add_Top_Member add_top_member) {
        injectDialog_Add_Top_Member(add_top_member);
    }

    /**
     * Act_AddHearing from the lawyer AddHearing package.
     */
    @Override
    public void inject_add_hearing(Act_AddHearing act_addHearing) {
        injectAct_AddHearing(act_addHearing);
    }

    /**
     * The method name mentions a delegate list, but the accepted type is Act_MyListClient from the
     * MyClient package.
     */
    @Override
    public void inject_User_list_Delegate(Act_MyListClient myClient) {
        injectAct_MyListClient(myClient);
    }

    /**
     * Named inject_List_File_Client, but it takes Act_MyListCase. Only the type determines the
     * injector.
     */
    @Override
    public void inject_List_File_Client(Act_MyListCase act_list_case) {
        injectAct_MyListCase(act_list_case);
    }

    /**
     * Lawyer-package single-case screen. See inject_case_single_client for the client variant.
     */
    @Override
    public void inject_case_single(Act_MySingleCase act_mySingleCase) {
        injectAct_MySingleCase(act_mySingleCase);
    }

    /**
     * The client registration screen. Like login, it needs no state beyond this component.
     */
    @Override
    public void inject_register(Act_Register act_register) {
        injectAct_Register(act_register);
    }

    /**
     * The first of three client fragments listing lawyers. Each has its own injector, even though
     * all of them receive the same API object.
     */
    @Override
    public void inject_lawyers_in_conversition(Frg_LawyerInConversition frg_lawyerInConversition) {
        injectFrg_LawyerInConversition(frg_lawyerInConversition);
    }

    @Override
    public void inject_online_lawyers(Frg_OnlineLawyers frg_onlineLawyers) {
        injectFrg_OnlineLawyers(frg_onlineLawyers);
    }

    @Override
    public void inject_all_lawyers(Frg_AllLawyers frg_allLawyers) {
        injectFrg_AllLawyers(frg_allLawyers);
    }

    /**
     * Act_Extend_account in the lawyer Extend_Account package.
     */
    @Override
    public void inject_Extend_accunt(Act_Extend_account act_extend_account) {
        injectAct_Extend_account(act_extend_account);
    }

    /**
     * This method and the next three cover the lawyer profile fragments. Frg_LawyerSchedule among
     * them is served earlier by inject_list_presencee.
     */
    @Override
    public void inject_lawyer_frg_profile(Frg_LawyerProfile frg_lawyerProfile) {
        injectFrg_LawyerProfile(frg_lawyerProfile);
    }

    @Override
    public void inject_lawyer_frg_contact(Frg_LawyerContact frg_lawyerContact) {
        injectFrg_LawyerContact(frg_lawyerContact);
    }

    @Override
    public void inject_lawyer_legal(Frg_LawyerLegal frg_lawyerLegal) {
        injectFrg_LawyerLegal(frg_lawyerLegal);
    }

    /**
     * Act_SelectSpecialties, injected with the shared API interface.
     */
    @Override
    public void inject_select_specialties(Act_SelectSpecialties act_selectSpecialties) {
        injectAct_SelectSpecialties(act_selectSpecialties);
    }

    /**
     * Client profile display screen. Editing has its own screen, injected by
     * inject_edit_profile_client.
     */
    @Override
    public void inject_user_profile(Act_ShowProfileUser act_Show_profileUser) {
        injectAct_ShowProfileUser(act_Show_profileUser);
    }

    /**
     * Takes Act_ListClients from the lawyer FavoriteClient package. It is distinct from
     * Act_MyListClient in the MyClient package.
     */
    @Override
    public void inject_my_choosen_clients(Act_ListClients myChosenClients) {
        injectAct_ListClients(myChosenClients);
    }

    @Override
    public void inject_list_folders(Act_ListCase act_listFolders) {
        injectAct_ListCase(act_listFolders);
    }

    /**
     * The parameter is named as a dialog, but the accepted type is the activity Act_CreateClient.
     */
    @Override
    public void inject_create_new_chose_client(Act_CreateClient dialog_addNewFavoriteClient) {
        injectAct_CreateClient(dialog_addNewFavoriteClient);
    }

    /**
     * Named inject_new_folder, but it takes Act_CreateCase from FavoriteClient_CreateCase.
     */
    @Override
    public void inject_new_folder(Act_CreateCase dialog_newFolder) {
        injectAct_CreateCase(dialog_newFolder);
    }

    /**
     * FavoriteClient single case. Its edit screen follows in inject_edit_case.
     */
    @Override
    public void inject_single_case(Act_SingleCase act_singleCase) {
        injectAct_SingleCase(act_singleCase);
    }

    @Override
    public void inject_edit_case(Act_EditCase act__editCase) {
        injectAct_EditCase(act__editCase);
    }

    /**
     * Adds a result to a case. Dialog_AddResult in the next method is a separate type with its own
     * injector.
     */
    @Override
    public void inject_dialog_add_result_to_case(Dialog_AddResultToCase addResultToCase) {
        injectDialog_AddResultToCase(addResultToCase);
    }

    @Override
    public void inject_dialog_add_result(Dialog_AddResult addResult) {
        injectDialog_AddResult(addResult);
    }

    /**
     * Lawyer-side filter dialog. Dialog_Filter_MyClient, next, is the variant for the MyClient
     * screens.
     */
    @Override
    public void inject_dialog_filter(Dialog_Filter dialog_filter) {
        injectDialog_Filter(dialog_filter);
    }

    @Override
    public void inject_dialog_filter_myclient(Dialog_Filter_MyClient dialog_filter_myClient) {
        injectDialog_Filter_MyClient(dialog_filter_myClient);
    }

    /**
     * Lawyer message screens use injectRetrofitInterface in their helpers, so this method and the
     * next one route to that injector name.
     */
    @Override
    public void inject_Message_Laywer(Act_MessageLawyer act_message) {
        injectAct_MessageLawyer(act_message);
    }

    @Override
    public void inject_massage_single_laywer(Act_Message_SingleLawyer act_message_single_lawyer) {
        injectAct_Message_SingleLawyer(act_message_single_lawyer);
    }

    /**
     * This method and the next one cover push settings for lawyer and client. Both injectors use
     * injectRetrofitInterface.
     */
    @Override
    public void inject_push_Lawyer(Act_Setting_Push_Lawyer act_setting_push_lawyer) {
        injectAct_Setting_Push_Lawyer(act_setting_push_lawyer);
    }

    @Override
    public void inject_push_client(Act_Setting_Push_Client act_setting_push_client) {
        injectAct_Setting_Push_Client(act_setting_push_client);
    }

    /**
     * The client's view of a single lawyer. Its contact fragment, Frg_Contactus, is injected
     * separately by the next method.
     */
    @Override
    public void inject_Singlelawyer(Act_Single_lawyer single_lawyer) {
        injectAct_Single_lawyer(single_lawyer);
    }

    @Override
    public void inject_lawyer_contactus(Frg_Contactus frg_contactus) {
        injectFrg_Contactus(frg_contactus);
    }

    /**
     * Wallet top-up screen. Its payment dialog, Dialog_Peyment, is injected separately by
     * inject_dialog_peyment.
     */
    @Override
    public void inject_wallet_charge(Act_Wallet_Charge act_wallet_charge) {
        injectAct_Wallet_Charge(act_wallet_charge);
    }

    /**
     * The client discussion area has four screens, injected by this method and the next three.
     * Each is a separate call on its own instance.
     */
    @Override
    public void inject_discussclient(Act_Discuss_Client act_discuss) {
        injectAct_Discuss_Client(act_discuss);
    }

    @Override
    public void inject_discusspublicclient(Act_Discuss_Public act_discuss_public) {
        injectAct_Discuss_Public(act_discuss_public );
    }

    @Override
    public void inject_discusscategoryclient(Act_Discuss_Category act_discuss_category) {
        injectAct_Discuss_Category(act_discuss_category);
    }

    @Override
    public void inject_discuss_singleclient(Act_DiscussSingle_Client act_discussSingle) {
        injectAct_DiscussSingle_Client(act_discussSingle );
    }

    /**
     * The create-conversation screen. Its injector method is injectRetrofitInterface.
     */
    @Override
    public void inject_list_category_CreateConversation(Act_Create_Conversation act_conversation) {
        injectAct_Create_Conversation(act_conversation);
    }

    /**
     * Routes to the same helper as inject_create_message. Either entry point gives identical
     * results, and calling both just writes the same shared object twice.
     */
    @Override
    public void inject_list_category_CreateMessage(Act_Create_Message act_create_message) {
        injectAct_Create_Message(act_create_message);
    }
    /**
     * Client profile edit screen, injected with the shared instance.
     */
    @Override
    public void inject_edit_profile_client(Act_EditProfileClient editProfileClient) {
        injectAct_EditProfileClient(editProfileClient);
    }

    @Override
    public void inject_bookmarklist(Act_BookMark act_bookMark) {
        injectAct_BookMark(act_bookMark);
    }

    /**
     * Takes LawyerList from the ListLawyer package. Its helper is injectLawyerList, with no Act_
     * prefix.
     */
    @Override
    public void inject_LawyerList(LawyerList lawyerList) {
        injectLawyerList(lawyerList);
    }

    @Override
    public void inject_searchlist(Act_Search_Lawyer act_search_lawyer) {
        injectAct_Search_Lawyer(act_search_lawyer);
    }

    /**
     * Named inject_rate_list, but it accepts only Dialog_StoreRate.
     */
    @Override
    public void inject_rate_list(Dialog_StoreRate dialog_Store_rate_) {
        injectDialog_StoreRate(dialog_Store_rate_);
    }

    @Override
    public void inject_dialog_peyment(Dialog_Peyment dialog_peyment) {
        injectDialog_Peyment(dialog_peyment);
    }

    /**
     * Client-side request list. It is distinct from the lawyer's Act_MyRequest.
     */
    @Override
    public void inject_myrequest_client(Act_MyRequestClient act_myRequestClient) {
        injectAct_MyRequestClient(act_myRequestClient);
    }

    /**
     * This method and the next one serve the two RequestAdvice activities, in person and by phone,
     * each with its own injector.
     */
    @Override
    public void inject_advice_person(ActAdvicePerson actAdvicePerson) {
        injectActAdvicePerson(actAdvicePerson);
    }

    @Override
    public void inject_advice_phone(ActAdvicePhone actAdvicePhone) {
        injectActAdvicePhone(actAdvicePhone);
    }

    @Override
    public void inject_reminder_client(Act_Reminder_Client act_reminder_client) {
        injectAct_Reminder_Client(act_reminder_client);
    }

    /**
     * A second entry point for Act_Create_Message, the same as inject_list_category_CreateMessage.
     */
    @Override
    public void inject_create_message(Act_Create_Message act_create_message) {
        injectAct_Create_Message(act_create_message);
    }

    /**
     * Client filter screen. Its results screen, Act_FilteredList, is injected by
     * inject_filtered_list.
     */
    @Override
    public void inject_filter(Act_Filter act_filter) {
        injectAct_Filter(act_filter);
    }

    @Override
    public void inject_first_page_client(Act_First_Page_Client act_first_page_client) {
        injectAct_First_Page_Client(act_first_page_client);
    }

    /**
     * This method and the next one handle the two fragments in ListLawyersFirstPageClient.
     */
    @Override
    public void inject_online_lawyers_main_client(Frg_OnlineLawyersMainClient frg_onlineLawyers) {
        injectFrg_OnlineLawyersMainClient(frg_onlineLawyers);
    }

    @Override
    public void inject_busy_lawyers_main_client(Frg_BusyLawyers frg_busyLawyers) {
        injectFrg_BusyLawyers(frg_busyLawyers);
    }

    /**
     * This interface method has no inject_ prefix, but it behaves like the rest: it forwards
     * Dialog_Cancel_Advice to its helper.
     */
    @Override
    public void Dialog_Cancel_Advice_client(Dialog_Cancel_Advice dialog_cancel_advice) {
        injectDialog_Cancel_Advice(dialog_cancel_advice );
    }

    @Override
    public void inject_filtered_list(Act_FilteredList act_filteredList) {
        injectAct_FilteredList(act_filteredList);
    }

    /**
     * Client message list. Both client message screens use injectRetrofitInterface in their
     * helpers.
     */
    @Override
    public void inject_Massage_client(Act_MassageClient act_massage) {
        injectAct_MassageClient(act_massage);
    }

    @Override
    public void inject_message_single_client(Act_Message_Single_Client act_message_single) {
        injectAct_Message_Single_Client(act_message_single);
    }

    @Override
    public void inject_dialog_add_advice_client(Dialog_AddAdviceClient dialog_addAdviceClient) {
        injectDialog_AddAdviceClient(dialog_addAdviceClient);
    }

    /**
     * Named for adding a file, but it takes Dialog_Upload_Discuss.
     */
    @Override
    public void inject_dialog_add_file(Dialog_Upload_Discuss addFile) {
        injectDialog_Upload_Discuss(addFile);
    }

    /**
     * Archived lists come in a client and a lawyer version. Each has its own method and injector.
     */
    @Override
    public void inject_archived_list_client(Act_Archived_List_Client act_archived_listClient) {
        injectAct_Archived_List_Client(act_archived_listClient);
    }

    @Override
    public void inject_archived_list_lawyer(Act_Archived_List_Lawyer act_archived_list_lawyer) {
        injectAct_Archived_List_Lawyer(act_archived_list_lawyer);
    }

    /**
     * The pattern every private helper below shares: take the component's single
     * RetrofitApiInterface from the DoubleCheck provider, have the type's MembersInjector store it
     * on the instance, and return that instance. Any exception from first creating the API
     * interface surfaces at this get(), inside whichever inject_ call comes first.
     */
    private Dialog_Add_Scedule injectDialog_Add_Scedule(Dialog_Add_Scedule instance) {
        Dialog_Add_Scedule_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    /**
     * Returning the instance would allow use in an expression, but each public caller above
     * ignores the return value.
     */
    private Dialog_Request_Gift injectDialog_Request_Gift(Dialog_Request_Gift instance) {
        Dialog_Request_Gift_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    /**
     * Calls get() again instead of caching the result locally. With DoubleCheck that is cheap, and
     * it returns the same object as in every other helper.
     */
    private Act_MySingleCase_client injectAct_MySingleCase_client(Act_MySingleCase_client instance) {
        Act_MySingleCase_client_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Act_Linked_link injectAct_Linked_link(Act_Linked_link instance) {
        Act_Linked_link_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    /**
     * Same shape as the other helpers. The only type-specific part is which MembersInjector class
     * is called.
     */
    private Act_My_Case injectAct_My_Case(Act_My_Case instance) {
        Act_My_Case_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Act_Education injectAct_Education(Act_Education instance) {
        Act_Education_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Act_My_Lawyers injectAct_My_Lawyers(Act_My_Lawyers instance) {
        Act_My_Lawyers_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Dialog_select_case injectDialog_select_case(Dialog_select_case instance) {
        Dialog_select_case_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Act_CalllistClient injectAct_CalllistClient(Act_CalllistClient instance) {
        Act_CalllistClient_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Act_MoreInfoPayDetails injectAct_MoreInfoPayDetails(Act_MoreInfoPayDetails instance) {
        Act_MoreInfoPayDetails_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    /**
     * Serves the public method inject_list_presencee.
     */
    private Frg_LawyerSchedule injectFrg_LawyerSchedule(Frg_LawyerSchedule instance) {
        Frg_LawyerSchedule_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    /**
     * May be the first helper to run in practice. If so, this get() is where the API interface is
     * created.
     */
    private Act_Login injectAct_Login(Act_Login instance) {
        Act_Login_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Act_Activation injectAct_Activation(Act_Activation instance) {
        Act_Activation_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Act_MySuggestedServices injectAct_MySuggestedServices(Act_MySuggestedServices instance) {
        Act_MySuggestedServices_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Act_MyEarns injectAct_MyEarns(Act_MyEarns instance) {
        Act_MyEarns_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Act_History_Account injectAct_History_Account(Act_History_Account instance) {
        Act_History_Account_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Act_MyRequest injectAct_MyRequest(Act_MyRequest instance) {
        Act_MyRequest_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    /**
     * This helper and the next two serve the three FrgLawyerDates fragments, one injector each.
     */
    private Frg_LawyerMeetings injectFrg_LawyerMeetings(Frg_LawyerMeetings instance) {
        Frg_LawyerMeetings_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Frg_LawyerAdvices injectFrg_LawyerAdvices(Frg_LawyerAdvices instance) {
        Frg_LawyerAdvices_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Frg_LawyerHearing injectFrg_LawyerHearing(Frg_LawyerHearing instance) {
        Frg_LawyerHearing_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Act_Discuss injectAct_Discuss(Act_Discuss instance) {
        Act_Discuss_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Act_DiscussSingle injectAct_DiscussSingle(Act_DiscussSingle instance) {
        Act_DiscussSingle_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Act_Send_document injectAct_Send_document(Act_Send_document instance) {
        Act_Send_document_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    /**
     * The injector method is injectRetrofitInterface here, while most helpers call
     * injectRetrofitApiInterface. The call must match what Dialog_Add_Img_MembersInjector
     * declares.
     */
    private Dialog_Add_Img injectDialog_Add_Img(Dialog_Add_Img instance) {
        Dialog_Add_Img_MembersInjector.injectRetrofitInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Act_Work injectAct_Work(Act_Work instance) {
        Act_Work_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    /**
     * Also uses injectRetrofitInterface, matching Act_UploadQuestion_MembersInjector.
     */
    private Act_UploadQuestion injectAct_UploadQuestion(Act_UploadQuestion instance) {
        Act_UploadQuestion_MembersInjector.injectRetrofitInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    /**
     * Serves inject_main. Nothing here is specific to MainActivity beyond its injector.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
        MainActivity_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    /**
     * Reached through the public method inject_Dialog.
     */
    private Dialog_Add_Work injectDialog_Add_Work(Dialog_Add_Work instance) {
        Dialog_Add_Work_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Dialog_Add_Date_Time injectDialog_Add_Date_Time(Dialog_Add_Date_Time instance) {
        Dialog_Add_Date_Time_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Dialog_AddServices injectDialog_AddServices(Dialog_AddServices instance) {
        Dialog_AddServices_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Dialog_AddMeeting injectDialog_AddMeeting(Dialog_AddMeeting instance) {
        Dialog_AddMeeting_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Dialog_AddAdvice injectDialog_AddAdvice(Dialog_AddAdvice instance) {
        Dialog_AddAdvice_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Act_TopMember injectAct_TopMember(Act_TopMember instance) {
        Act_TopMember_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Dialog_Add_Top_Member injectDialog_Add_Top_Member(Dialog_Add_Top_Member instance) {
        Dialog_Add_Top_Member_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Act_AddHearing injectAct_AddHearing(Act_AddHearing instance) {
        Act_AddHearing_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    /**
     * Serves inject_User_list_Delegate.
     */
    private Act_MyListClient injectAct_MyListClient(Act_MyListClient instance) {
        Act_MyListClient_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    /**
     * Serves inject_List_File_Client.
     */
    private Act_MyListCase injectAct_MyListCase(Act_MyListCase instance) {
        Act_MyListCase_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Act_MySingleCase injectAct_MySingleCase(Act_MySingleCase instance) {
        Act_MySingleCase_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Act_Register injectAct_Register(Act_Register instance) {
        Act_Register_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Frg_LawyerInConversition injectFrg_LawyerInConversition(Frg_LawyerInConversition instance) {
        Frg_LawyerInConversition_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Frg_OnlineLawyers injectFrg_OnlineLawyers(Frg_OnlineLawyers instance) {
        Frg_OnlineLawyers_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Frg_AllLawyers injectFrg_AllLawyers(Frg_AllLawyers instance) {
        Frg_AllLawyers_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Act_Extend_account injectAct_Extend_account(Act_Extend_account instance) {
        Act_Extend_account_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Frg_LawyerProfile injectFrg_LawyerProfile(Frg_LawyerProfile instance) {
        Frg_LawyerProfile_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Frg_LawyerContact injectFrg_LawyerContact(Frg_LawyerContact instance) {
        Frg_LawyerContact_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Frg_LawyerLegal injectFrg_LawyerLegal(Frg_LawyerLegal instance) {
        Frg_LawyerLegal_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Act_SelectSpecialties injectAct_SelectSpecialties(Act_SelectSpecialties instance) {
        Act_SelectSpecialties_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Act_ShowProfileUser injectAct_ShowProfileUser(Act_ShowProfileUser instance) {
        Act_ShowProfileUser_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    /**
     * Serves inject_my_choosen_clients.
     */
    private Act_ListClients injectAct_ListClients(Act_ListClients instance) {
        Act_ListClients_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Act_ListCase injectAct_ListCase(Act_ListCase instance) {
        Act_ListCase_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    /**
     * Serves inject_create_new_chose_client.
     */
    private Act_CreateClient injectAct_CreateClient(Act_CreateClient instance) {
        Act_CreateClient_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    /**
     * Serves inject_new_folder.
     */
    private Act_CreateCase injectAct_CreateCase(Act_CreateCase instance) {
        Act_CreateCase_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Act_SingleCase injectAct_SingleCase(Act_SingleCase instance) {
        Act_SingleCase_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Act_EditCase injectAct_EditCase(Act_EditCase instance) {
        Act_EditCase_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Dialog_AddResultToCase injectDialog_AddResultToCase(Dialog_AddResultToCase instance) {
        Dialog_AddResultToCase_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Dialog_AddResult injectDialog_AddResult(Dialog_AddResult instance) {
        Dialog_AddResult_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Dialog_Filter injectDialog_Filter(Dialog_Filter instance) {
        Dialog_Filter_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Dialog_Filter_MyClient injectDialog_Filter_MyClient(Dialog_Filter_MyClient instance) {
        Dialog_Filter_MyClient_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    /**
     * This helper and the next three call injectRetrofitInterface: the lawyer message screens and
     * the push-setting screens.
     */
    private Act_MessageLawyer injectAct_MessageLawyer(Act_MessageLawyer instance) {
        Act_MessageLawyer_MembersInjector.injectRetrofitInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Act_Message_SingleLawyer injectAct_Message_SingleLawyer(Act_Message_SingleLawyer instance) {
        Act_Message_SingleLawyer_MembersInjector.injectRetrofitInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Act_Setting_Push_Lawyer injectAct_Setting_Push_Lawyer(Act_Setting_Push_Lawyer instance) {
        Act_Setting_Push_Lawyer_MembersInjector.injectRetrofitInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Act_Setting_Push_Client injectAct_Setting_Push_Client(Act_Setting_Push_Client instance) {
        Act_Setting_Push_Client_MembersInjector.injectRetrofitInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Act_Single_lawyer injectAct_Single_lawyer(Act_Single_lawyer instance) {
        Act_Single_lawyer_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Frg_Contactus injectFrg_Contactus(Frg_Contactus instance) {
        Frg_Contactus_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    /**
     * The wallet injector uses injectRetrofitInterface.
     */
    private Act_Wallet_Charge injectAct_Wallet_Charge(Act_Wallet_Charge instance) {
        Act_Wallet_Charge_MembersInjector.injectRetrofitInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Act_Discuss_Client injectAct_Discuss_Client(Act_Discuss_Client instance) {
        Act_Discuss_Client_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Act_Discuss_Public injectAct_Discuss_Public(Act_Discuss_Public instance) {
        Act_Discuss_Public_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Act_Discuss_Category injectAct_Discuss_Category(Act_Discuss_Category instance) {
        Act_Discuss_Category_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Act_DiscussSingle_Client injectAct_DiscussSingle_Client(Act_DiscussSingle_Client instance) {
        Act_DiscussSingle_Client_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    /**
     * The create-conversation and create-message helpers both call injectRetrofitInterface.
     */
    private Act_Create_Conversation injectAct_Create_Conversation(Act_Create_Conversation instance) {
        Act_Create_Conversation_MembersInjector.injectRetrofitInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    /**
     * Shared by two public entry points, inject_list_category_CreateMessage and
     * inject_create_message.
     */
    private Act_Create_Message injectAct_Create_Message(Act_Create_Message instance) {
        Act_Create_Message_MembersInjector.injectRetrofitInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Act_EditProfileClient injectAct_EditProfileClient(Act_EditProfileClient instance) {
        Act_EditProfileClient_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Act_BookMark injectAct_BookMark(Act_BookMark instance) {
        Act_BookMark_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    /**
     * Serves inject_LawyerList.
     */
    private LawyerList injectLawyerList(LawyerList instance) {
        LawyerList_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Act_Search_Lawyer injectAct_Search_Lawyer(Act_Search_Lawyer instance) {
        Act_Search_Lawyer_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    /**
     * Serves inject_rate_list.
     */
    private Dialog_StoreRate injectDialog_StoreRate(Dialog_StoreRate instance) {
        Dialog_StoreRate_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    /**
     * The payment dialog's injector uses injectRetrofitInterface.
     */
    private Dialog_Peyment injectDialog_Peyment(Dialog_Peyment instance) {
        Dialog_Peyment_MembersInjector.injectRetrofitInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Act_MyRequestClient injectAct_MyRequestClient(Act_MyRequestClient instance) {
        Act_MyRequestClient_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private ActAdvicePerson injectActAdvicePerson(ActAdvicePerson instance) {
        ActAdvicePerson_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private ActAdvicePhone injectActAdvicePhone(ActAdvicePhone instance) {
        ActAdvicePhone_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Act_Reminder_Client injectAct_Reminder_Client(Act_Reminder_Client instance) {
        Act_Reminder_Client_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Act_Filter injectAct_Filter(Act_Filter instance) {
        Act_Filter_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Act_First_Page_Client injectAct_First_Page_Client(Act_First_Page_Client instance) {
        Act_First_Page_Client_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Frg_OnlineLawyersMainClient injectFrg_OnlineLawyersMainClient(Frg_OnlineLawyersMainClient instance) {
        Frg_OnlineLawyersMainClient_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Frg_BusyLawyers injectFrg_BusyLawyers(Frg_BusyLawyers instance) {
        Frg_BusyLawyers_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    /**
     * Serves Dialog_Cancel_Advice_client.
     */
    private Dialog_Cancel_Advice injectDialog_Cancel_Advice(Dialog_Cancel_Advice instance) {
        Dialog_Cancel_Advice_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Act_FilteredList injectAct_FilteredList(Act_FilteredList instance) {
        Act_FilteredList_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    /**
     * This helper and the next one serve the two client message screens, both through
     * injectRetrofitInterface.
     */
    private Act_MassageClient injectAct_MassageClient(Act_MassageClient instance) {
        Act_MassageClient_MembersInjector.injectRetrofitInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Act_Message_Single_Client injectAct_Message_Single_Client(Act_Message_Single_Client instance) {
        Act_Message_Single_Client_MembersInjector.injectRetrofitInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Dialog_AddAdviceClient injectDialog_AddAdviceClient(Dialog_AddAdviceClient instance) {
        Dialog_AddAdviceClient_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    /**
     * Serves inject_dialog_add_file.
     */
    private Dialog_Upload_Discuss injectDialog_Upload_Discuss(Dialog_Upload_Discuss instance) {
        Dialog_Upload_Discuss_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    private Act_Archived_List_Client injectAct_Archived_List_Client(Act_Archived_List_Client instance) {
        Act_Archived_List_Client_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    /**
     * The last helper. Like all the others, it sets one field and returns the instance unchanged.
     */
    private Act_Archived_List_Lawyer injectAct_Archived_List_Lawyer(Act_Archived_List_Lawyer instance) {
        Act_Archived_List_Lawyer_MembersInjector.injectRetrofitApiInterface(
                instance, providesApiInterfaceProvider.get());
        return instance;
    }

    /**
     * Collects the component's two inputs. Both fields start null, and each setter replaces the
     * previous value, so the last call wins.
     */
    public static final class Builder {
        /**
         * Optional. build() supplies a new ApplicationModule when none was set and stores it in
         * this field, so a second build() on the same Builder reuses that module.
         */
        private ApplicationModule applicationModule;

        /**
         * Required. It is the only source of Retrofit for the component, and build() throws if it
         * is still null.
         */
        private NetComponent netComponent;

        /**
         * Private, so builder() is the only way to get one.
         */
        private Builder() {}

        /**
         * Each call returns a new component with its own DoubleCheck. Two build() calls on one
         * Builder share the NetComponent and module but hold separate API interfaces.
         */
        public ApplicationComponent build() {
            // The default applies only when the setter was never called. A null argument never
            // gets this far, because applicationModule() rejects it.
            if (applicationModule == null) {
                this.applicationModule = new ApplicationModule();
            }
            // NetComponent has no default and is the only source of Retrofit, so build() stops
            // without it. The message carries the canonical name of the type. NetComponent sits in
            // this package, so the text reads "garvidor.company.lawyercard.Network.NetComponent must
            // be set".
            if (netComponent == null) {
                throw new IllegalStateException(NetComponent.class.getCanonicalName() + " must be set");
            }
            // Passes the Builder itself so that initialize() can read both fields directly. By
            // this point applicationModule is non-null and netComponent has passed the check
            // above.
            return new DaggerApplicationComponent(this);
        }

        /**
         * checkNotNull throws NullPointerException at once, so a bad argument is reported at this
         * setter and not later. To get the default module, skip this call instead of passing null.
         */
        public Builder applicationModule(ApplicationModule applicationModule) {
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }

        /**
         * Null is rejected immediately here too. A skipped call to this setter is caught only
         * later, by the IllegalStateException in build().
         */
        public Builder netComponent(NetComponent netComponent) {
            this.netComponent = Preconditions.checkNotNull(netComponent);
            return this;
        }
    }

    /**
     * Bridges NetComponent to Provider<Retrofit>. It caches nothing itself, so each get() calls
     * netComponent.retrofit() again. It is consumed only by the module factory, which sits behind
     * DoubleCheck.
     */
    private static class NetComponentRetrofitProvider implements Provider<Retrofit> {
        /**
         * Set once from the Builder's field. build() has already ensured it is non-null.
         */
        private final NetComponent netComponent;

        NetComponentRetrofitProvider(NetComponent netComponent) {
            this.netComponent = netComponent;
        }

        /**
         * A null from retrofit() becomes a NullPointerException carrying the message shown,
         * instead of a null Retrofit flowing on to the module factory.
         */
        @Override
        public Retrofit get() {
            return Preconditions.checkNotNull(
                    netComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
