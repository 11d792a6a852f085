/*
 * Persists app state as key-value pairs in two private Android SharedPreferences files: "userlog"
 * for the signed-in user's data, tokens, limits and screen-refresh flags, and "setting" for
 * contact links, about-us text, release and rule-URL values. Each setter writes through an editor
 * created once in the constructor and calls commit right away, so the value is written to disk
 * before the method returns. Each getter reads the live preferences and returns a fixed default
 * when the key is absent. logoutUser empties only the "userlog" file, so everything kept in
 * "setting" survives a sign-out. CustomEditText reads the font-size entry from here when it is
 * built.
 */
package garvidor.company.lawyercard.Component;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Instances are cheap to create per screen or view. Several instances opened with the same file
 * name share the process-wide preferences object that Android returns for that name, so a value
 * committed through one instance is visible to a getter on any other.
 */
public class ClsSharedPreference {
    /**
     * Set to true only by updateUser, read by isLoggedIn, and removed only when logoutUser clears
     * the whole "userlog" file.
     */
    private static final String IS_LOGIN = "IsLoggedIn";
    public static final String KEY_USERFNAME = "userfname";
    public static final String KEY_USERLNAME = "userlname";
    /**
     * Stored separately from KEY_PHOTOPROFILE: SetPathFile/getPathFile and
     * SetPhotoProfile/getPhotoProfile never read or overwrite each other's value.
     */
    private static final String KEY_PATHFILE = "profile_img";
    private static final String KEY_PHOTOPROFILE = "photo_profile";
    private static final String KEY_Email_User = "email_user";
    private static final String KEY_INSTAGRAM = "instegram";
    private static final String KEY_TELEGRAM = "telegram";
    private static final String KEY_TELEGRAMCANAL = "telegramcanal";
    private static final String KEY_ADDRESS = "address";
    private static final String KEY_ABOUT_US = "about_us";
    private static final String KEY_WALLET = "wallet";
    private static final String KEY_TIMER_CODE = "timer_code";

    /**
     * These strings are the keys under which values are stored on the device. Changing one leaves
     * earlier saved values under the old key, so getters fall back to their defaults after an
     * update.
     */
    private static final String PHONE = "phone";
    private static final String CALL_URL = "callurl";
    private static final String TELL = "tell";
    private static final String EMAIL = "email";
    private static final String MAX_UPLOAD = "max_upload";
    private static final String CODE_PHONE = "code_phone";
    private static final String GIFT = "submit_gift";
    private static final String IMG_COUNT = "img_cound";
    private static final String SPECIALTIES_CHILD = "specialties_child";
    private static final String SPECIALTIES_CHILD_ID = "specialties_child_id";
    private static final String SPECIALTIES_PARENT = "specialties_parent";
    private static final String SPECIALTIES_PARENT_ID = "specialties_parent_id";
    private static final String SPECIALTIES_SELECTED = "specialties_selected";
    private static final String FONT_SIZE = "font_size";
    private static final String FILE_SIZE = "file_size";
    private static final String FILE_SIZE_CLIENT = "file_size_client";
    private static final String MAX_SIZE_UPLOAD = "max_size_upload";
    /**
     * PREFNAMELGIN and PRESETTING are file names, not keys. SITELINK is a key and lives in the
     * "setting" file.
     */
    private static final String PREFNAMELGIN = "userlog", SITELINK = "siteLink", PRESETTING = "setting";
    public static final String NEW_RELEASE = "new_release";
    private static final String REQUESTCOUNT = "adviceRequestCount", LINK_VOICE_COMMENT = "link_voice";
    private static final String PHOTO_DOCUMENT = "photo_document", Request_Count = "request_count", Reload_page = "reload_page";
    private static final String LAWYER_PROVINCEID = "lawyer_province_id";
    private static final String LAWYER_CITYID = "lawyer_city_id";
    private static final String Role_User = "Role_User";
    private static final String CHANGE_PROFILE = "change_profile";
    private static final String TOP_MEMBER = "top_member";
    private static final String FRG_LAWYER_INFORMATION = "frg_lawyer_information";
    private static final String FRG_LAWYER_LEGAL = "frg_lawyers_legal";
    private static final String FRG_LAWYER_CONTACT = "frg_lawyer_contact";
    private static final String FRG_BUSY_LAWYER = "frg_busy_lawyer";
    private static final String FRG_LAWYER_SCHEDULE = "frg_lawyer_schedule";
    private static final String FRG_LAWYER_MEETING = "frg_lawyer_meeting";
    private static final String FRG_LAWYER_HEARING = "frg_lawyer_hearing";
    private static final String FRG_LAWYER_ADVICE = "frg_lawyer_advice";
    private static final String CHANGE_LAWYER_ADVICE = "change_lawyer_advice";
    private static final String CHANGE_LAWYER_SCEDULE = "change_lawyer_scedule";
    private static final String CHANGE_LAWYER_HEARING = "change_lawyer_hearing";
    private static final String ADD_LAWYER_MEETING = "add_lawyer_meeting";
    private static final String WALLET_MIN = "walletChargeMinimum";
    private static final String FRG_ONLINE_LAWYERS = "frg_online_lawyers";
    private static final String FRG_ALL_LAWYERS = "frg_all_lawyers";
    private static final String FRG_LAWYERS_IN_CONVERSITION = "frg_lawyers_in_conversition";
    /**
     * Public so other classes can refer to the same key names. The values themselves are stored in
     * the "userlog" file.
     */
    public static final String API_TOKEN = "api_token";
    public static final String UUID = "uuid";
    private static final String LIST_DISCUSS_DETAIL_LOAD = "list_discuss_detail_load";
    private static final String LAWYER_ANSWER = "lawyer_answer";
    private static final String CONTACT_US = "contactus";
    private static final String ABOUT_US = "aboutus";
    private static final String update_at_dialog_first = "update_at_dialog_first";
    public static final String rule_url = "rule_url";
    private static final String MESSAGE_COUNT = "message_count";

    /**
     * Backing store for the "userlog" file; nearly all getters read from it.
     */
    private SharedPreferences pref;
    /**
     * Backing store for the "setting" file, which logoutUser does not touch.
     */
    private SharedPreferences prefsetting;
    /**
     * A single editor is reused for every write to the "setting" file. Each setter commits its own
     * changes, so no pending edit carries over into the next call.
     */
    SharedPreferences.Editor editorsetting;
    SharedPreferences.Editor editor;

    /**
     * Opens both files in private mode and creates one editor for each. Every method relies on all
     * four fields being set here.
     */
    public ClsSharedPreference(Context context) {

        pref = context.getSharedPreferences(PREFNAMELGIN, Context.MODE_PRIVATE);
        prefsetting = context.getSharedPreferences(PRESETTING, Context.MODE_PRIVATE);
        editorsetting = prefsetting.edit();
        editor = pref.edit();
    }


    /**
     * The -1 default from getMessageCount lets callers tell "never stored" apart from a stored
     * count of zero.
     */
    public void setMessageCount(int value) {
        editor.putInt(MESSAGE_COUNT, value);
        editor.commit();
    }

    public int getMessageCount() {
        return pref.getInt(MESSAGE_COUNT, -1);
    }

    public void setgift_mine(boolean value) {
        editor.putBoolean(GIFT, value);
        editor.commit();
    }

    /**
     * Goes to the "setting" file, so the stored value stays after logoutUser.
     */
    public void submitCodePhone(String phone) {

        editorsetting.putString(CODE_PHONE, phone);
        editorsetting.commit();
    }

    public boolean getgift_mine() {
        return pref.getBoolean(GIFT, false);
    }

    public int getmaxupload() {
        return pref.getInt(MAX_UPLOAD, 0);
    }

    public void setmaxupload(int count_max) {
        editor.putInt(MAX_UPLOAD, count_max);
        editor.commit();
    }

    /**
     * Defaults to -1, like get_file_size, whereas the related upload limits default to 0.
     */
    public long get_file_size_client() {
        return pref.getLong(FILE_SIZE_CLIENT, -1);
    }

    public void set_file_size_client(long count_max) {
        editor.putLong(FILE_SIZE_CLIENT, count_max);
        editor.commit();
    }

    /**
     * CustomEditText matches this value against "Small", "Medium" and "Large". Because it is kept
     * in "userlog", logoutUser resets it to "", and text views then keep their declared size.
     */
    public String get_font_size() {
        return pref.getString(FONT_SIZE, "");
    }

    public void set_font_size(String count_max) {
        editor.putString(FONT_SIZE, count_max);
        editor.commit();
    }

    public int getcountimg() {
        return pref.getInt(IMG_COUNT, 0);
    }

    public void setcountimg(int count_img) {
        editor.putInt(IMG_COUNT, count_img);
        editor.commit();
    }


    /**
     * Returns 0 when no minimum has been stored.
     */
    public int get_walletChargeMinimum() {
        return pref.getInt(WALLET_MIN, 0);
    }

    public void set_walletChargeMinimum(int count) {
        editor.putInt(WALLET_MIN, count);
        editor.commit();
    }

    /**
     * All four specialties getters return "" until the matching set_specialties_parent or
     * set_specialties call has committed.
     */
    public String get_specialties_parent_id() {
        return pref.getString(SPECIALTIES_PARENT_ID, "");
    }

    public String get_specialties_parent() {
        return pref.getString(SPECIALTIES_PARENT, "");
    }

    public String get_specialties_child_id() {
        return pref.getString(SPECIALTIES_CHILD_ID, "");
    }

    public String get_specialties_child() {
        return pref.getString(SPECIALTIES_CHILD, "");
    }


    //Get Max File Size Upload
    public int get_max_size_upload() {
        // Returns 0 until set_max_size_upload has stored a value.
        return pref.getInt(MAX_SIZE_UPLOAD, 0);
    }

    //Set Max File Size Upload
    public void set_max_size_upload(int count) {
        editor.putInt(MAX_SIZE_UPLOAD, count);
        editor.commit();
    }

    public void SetStatus_contactus(boolean data) {
        editor.putBoolean(CONTACT_US, data);
        editor.commit();
    }

    public boolean getStatus_contactus() {
        return pref.getBoolean(CONTACT_US, false);
    }

    public void SetStatus_aboutus(boolean data) {
        editor.putBoolean(ABOUT_US, data);
        editor.commit();
    }

    public boolean getStatus_aboutus() {
        return pref.getBoolean(ABOUT_US, false);
    }


    public boolean get_list_discuss_detail_load() {
        return pref.getBoolean(LIST_DISCUSS_DETAIL_LOAD, false);
    }

    public void set_list_discuss_detail_load(boolean yes) {
        editor.putBoolean(LIST_DISCUSS_DETAIL_LOAD, yes);
        editor.commit();
    }

    public boolean get_LAWYER_ANSWER() {
        return pref.getBoolean(LAWYER_ANSWER, false);
    }

    public void set_LAWYER_ANSWER(boolean yes) {
        editor.putBoolean(LAWYER_ANSWER, yes);
        editor.commit();
    }

    /**
     * Written only through set_specialties, together with the child name and id.
     */
    public boolean get_specialties_selected() {
        return pref.getBoolean(SPECIALTIES_SELECTED, false);

    }

    /**
     * Both the name and the id go out in one commit, so a reader never sees a new name paired with
     * the old id.
     */
    public void set_specialties_parent(String name, String id) {
        editor.putString(SPECIALTIES_PARENT, name);
        editor.putString(SPECIALTIES_PARENT_ID, id);
        editor.commit();
    }

    /**
     * Writes the child id, the child name and the selected flag in one commit. Passing false still
     * overwrites the stored child name and id.
     */
    public void set_specialties(boolean yes, String va, String id) {
        editor.putString(SPECIALTIES_CHILD_ID, id);
        editor.putString(SPECIALTIES_CHILD, va);
        editor.putBoolean(SPECIALTIES_SELECTED, yes);
        editor.commit();
    }

    public int getRole() {
        // Returns 0 when no role has been saved, for example after logoutUser.
        return pref.getInt(Role_User, 0);
    }

    public void setRole(int role) {
        editor.putInt(Role_User, role);
        editor.commit();
    }

    public boolean getchange_profile() {
        return pref.getBoolean(CHANGE_PROFILE, false);
    }

    public void set_change_profile(boolean role) {
        editor.putBoolean(CHANGE_PROFILE, role);
        editor.commit();
    }

    public boolean getTOP_MEMBER() {
        return pref.getBoolean(TOP_MEMBER, false);
    }

    public void set_TOP_MEMBER(boolean data) {
        editor.putBoolean(TOP_MEMBER, data);
        editor.commit();
    }


    /**
     * Each of these fragment get/set pairs wraps a single boolean in "userlog" that defaults to
     * false. A screen can set a flag and another can read it later, because values persist across
     * instances and restarts until logout.
     */
    public boolean getFrgLawyerInformation() {
        return pref.getBoolean(FRG_LAWYER_INFORMATION, false);
    }

    public void set_FrgLawyerInformation(boolean data) {
        editor.putBoolean(FRG_LAWYER_INFORMATION, data);
        editor.commit();
    }

    public boolean getFrgLawyerLegal() {
        return pref.getBoolean(FRG_LAWYER_LEGAL, false);
    }

    public void set_FrgLawyerLegal(boolean data) {
        editor.putBoolean(FRG_LAWYER_LEGAL, data);
        editor.commit();
    }


    public boolean getFrgLawyerContact() {
        return pref.getBoolean(FRG_LAWYER_CONTACT, false);
    }

    public void set_FrgLawyerContact(boolean data) {
        editor.putBoolean(FRG_LAWYER_CONTACT, data);
        editor.commit();
    }

    public boolean get_frg_busy_lawyer() {
        return pref.getBoolean(FRG_BUSY_LAWYER, false);
    }

    public void set_frg_busy_lawyer(boolean data) {
        editor.putBoolean(FRG_BUSY_LAWYER, data);
        editor.commit();
    }


    public boolean getFrgLawyerSchedule() {
        return pref.getBoolean(FRG_LAWYER_SCHEDULE, false);
    }

    public void set_FrgLawyerSchedule(boolean data) {
        editor.putBoolean(FRG_LAWYER_SCHEDULE, data);
        editor.commit();
    }

    public boolean getFrgLawyerMeeting() {
        return pref.getBoolean(FRG_LAWYER_MEETING, false);
    }

    public void set_FrgLawyerMeeting(boolean data) {
        editor.putBoolean(FRG_LAWYER_MEETING, data);
        editor.commit();
    }

    public boolean getChangeLawyerMeeting() {
        // Reads the ADD_LAWYER_MEETING key. The getter and setter names say "Change", but both use
        // this same key.
        return pref.getBoolean(ADD_LAWYER_MEETING, false);
    }

    public void set_ChangeLawyerMeeting(boolean data) {
        editor.putBoolean(ADD_LAWYER_MEETING, data);
        editor.commit();
    }

    public boolean getChangeLawyerAdvice() {
        return pref.getBoolean(CHANGE_LAWYER_ADVICE, false);
    }

    public void set_ChangeLawyerAdvice(boolean data) {
        editor.putBoolean(CHANGE_LAWYER_ADVICE, data);
        editor.commit();
    }

    public boolean getChangeLawyerHearing() {
        return pref.getBoolean(CHANGE_LAWYER_HEARING, false);
    }

    public void set_ChangeLawyerHearing(boolean data) {
        editor.putBoolean(CHANGE_LAWYER_HEARING, data);
        editor.commit();
    }

    public boolean getChangeLawyerSCEDULE() {
        return pref.getBoolean(CHANGE_LAWYER_SCEDULE, false);
    }

    public void set_ChangeLawyerSCEDULE(boolean data) {
        editor.putBoolean(CHANGE_LAWYER_SCEDULE, data);
        editor.commit();
    }

    public boolean getFrgLawyerAdvice() {
        return pref.getBoolean(FRG_LAWYER_ADVICE, false);
    }

    public void set_FrgLawyerAdvice(boolean data) {
        editor.putBoolean(FRG_LAWYER_ADVICE, data);
        editor.commit();
    }

    public boolean getFrgLawyerHearing() {
        return pref.getBoolean(FRG_LAWYER_HEARING, false);
    }

    public void set_FrgLawyerHearing(boolean data) {
        editor.putBoolean(FRG_LAWYER_HEARING, data);
        editor.commit();
    }


    public void set_FrgLawyersInConversition(boolean data) {
        editor.putBoolean(FRG_LAWYERS_IN_CONVERSITION, data);
        editor.commit();
    }

    public boolean getFrgLawyersInConversition() {
        return pref.getBoolean(FRG_LAWYERS_IN_CONVERSITION, false);
    }

    public void set_FrgAllLawyers(boolean data) {
        editor.putBoolean(FRG_ALL_LAWYERS, data);
        editor.commit();
    }

    public boolean getFrgAllLawyers() {
        return pref.getBoolean(FRG_ALL_LAWYERS, false);
    }


    public void set_FrgOnLineLawyers(boolean data) {
        editor.putBoolean(FRG_ONLINE_LAWYERS, data);
        editor.commit();
    }

    public boolean getFrgOnLineLawyers() {
        return pref.getBoolean(FRG_ONLINE_LAWYERS, false);
    }


    public String get_api_token() {
        // Returns "" rather than null when no token is stored, so callers test for emptiness, not
        // for null.
        return pref.getString(API_TOKEN, "");
    }

    public void set_api_token(String data) {
        editor.putString(API_TOKEN, data);
        editor.commit();
    }

    public String get_uuid() {
        return pref.getString(UUID, "");
    }

    public void set_uuid(String data) {
        editor.putString(UUID, data);
        editor.commit();
    }

    public void SetPhotoProfile(String path) {
        editor.putString(KEY_PHOTOPROFILE, path);
        editor.commit();
    }

    /**
     * Marks the user as logged in and saves both names in one commit, so isLoggedIn turning true
     * always comes with the names written at the same moment.
     */
    public void updateUser(String fname, String lname) {
        editor.putBoolean(IS_LOGIN, true);
        editor.putString(KEY_USERFNAME, fname);
        editor.putString(KEY_USERLNAME, lname);
        editor.commit();
    }

    public String getName() {
        return pref.getString(KEY_USERFNAME, "");
    }

    public String getFamily() {
        return pref.getString(KEY_USERLNAME, "");
    }

    public void submitTimerCode(long time) {
        // Stored as a long in "userlog" and removed by logoutUser.
        editor.putLong(KEY_TIMER_CODE, time);
        editor.commit();
    }

    public String getwallet() {
        // The wallet value is kept as a String, not a number. It defaults to "".
        return pref.getString(KEY_WALLET, "");

    }


    public void setWallet(String wallet) {
        editor.putString(KEY_WALLET, wallet);
        editor.commit();

    }

    public void SetPathFile(String path) {
        editor.putString(KEY_PATHFILE, path);
        editor.commit();
    }

    public String getPathFile() {
        return pref.getString(KEY_PATHFILE, "");
    }

    public String getPhotoProfile() {
        return pref.getString(KEY_PHOTOPROFILE, "");
    }

    public void set_phone(String phone) {
        editor.putString(PHONE, phone);
        editor.commit();
    }

    public String get_phone() {
        return pref.getString(PHONE, "");
    }

    public void set_tell(String tell) {
        editor.putString(TELL, tell);
        editor.commit();
    }

    public String get_tell() {
        return pref.getString(TELL, "");
    }

    public void set_email(String email) {
        editor.putString(EMAIL, email);
        editor.commit();
    }

    public String get_email() {
        return pref.getString(EMAIL, "");
    }


    /**
     * Boxed Boolean, but never null here, because getBoolean returns a primitive with the default
     * false.
     */
    public Boolean isLoggedIn() {
        return pref.getBoolean(IS_LOGIN, false);
    }

    public String getAddress() {
        // Reads the "setting" file with a null default, unlike most getters, which return "".
        // Callers must handle null.
        return prefsetting.getString(KEY_ADDRESS, null);
    }

    public String get_about_us() {
        // Returns null until set_about_us has stored text.
        return prefsetting.getString(KEY_ABOUT_US, null);
    }

    public void set_about_us(String uuid) {
        editorsetting.putString(KEY_ABOUT_US, uuid);
        editorsetting.commit();
    }

    public String getTelegram() {
        return prefsetting.getString(KEY_TELEGRAM, "");
    }

    public void setTelegram(String rightID) {
        editorsetting.putString(KEY_TELEGRAM, rightID);
        editorsetting.commit();
    }

    public String gettelegramcanal() {
        return prefsetting.getString(KEY_TELEGRAMCANAL, "");
    }

    public void Set_telegramcanal(String rightID) {
        editorsetting.putString(KEY_TELEGRAMCANAL, rightID);
        editorsetting.commit();
    }

    public String get_Sitelink() {
        return prefsetting.getString(SITELINK, "");
    }

    public void set_sitelink(String rightID) {
        editorsetting.putString(SITELINK, rightID);
        editorsetting.commit();
    }

    public String getInstagram() {
        return prefsetting.getString(KEY_INSTAGRAM, "");
    }

    public void setInstagram(String rightID) {
        editorsetting.putString(KEY_INSTAGRAM, rightID);
        editorsetting.commit();
    }


    public String getLinkVoiceComment() {
        // Defaults to null, not "".
        return pref.getString(LINK_VOICE_COMMENT, null);
    }

    public void setLinkVoiceComment(String value) {
        editor.putString(LINK_VOICE_COMMENT, value);
        editor.commit();
    }


    public String getEmail() {
        // Reads KEY_Email_User ("email_user"), a different key from EMAIL used by
        // get_email/set_email. The two never share a value.
        return pref.getString(KEY_Email_User, null);
    }

    /**
     * clear removes every key in "userlog", including the token, uuid, role, names, limits, font
     * size and all screen flags. Nothing in the "setting" file is touched.
     */
    public void logoutUser() {
        editor.clear();
        editor.commit();
    }


    //New Version in Apk
    public void setNewRelease(String getNewRelease) {
        // Stored in "setting", so the release value survives logout. getNewRelease returns null
        // when nothing has been stored.
        editorsetting.putString(NEW_RELEASE, getNewRelease);
        editorsetting.commit();
    }

    public String getNewRelease() {
        return prefsetting.getString(NEW_RELEASE, null);
    }

    public void set_adviceRequestCount(int newAdviceCount) {
        editor.putInt(REQUESTCOUNT, newAdviceCount);
        editor.commit();
    }

    public int get_adviceRequestCount() {
        return pref.getInt(REQUESTCOUNT, 0);
    }

    public void set_document_store(boolean photo_store) {
        editor.putBoolean(PHOTO_DOCUMENT, photo_store);
        editor.commit();
    }

    public boolean get_document_store() {
        return pref.getBoolean(PHOTO_DOCUMENT, false);
    }

    public long get_file_size() {
        return pref.getLong(FILE_SIZE, -1);
    }

    public void set_file_size(long file_size) {
        editor.putLong(FILE_SIZE, file_size);
        editor.commit();
    }
    public boolean getRequest_Count() {

        // The default is true, unlike the other boolean flags. A fresh install or a logout
        // therefore reads true until setRequest_Count(false) is committed.
        return pref.getBoolean(Request_Count, true);
    }
    public void setRequest_Count(boolean max_upload_image) {
        editor.putBoolean(Request_Count, max_upload_image);
        editor.commit();
    }

    public boolean getReload() {

        return pref.getBoolean(Reload_page, false);
    }

    public void setReload(boolean role) {
        editor.putBoolean(Reload_page, role);
        editor.commit();
    }

    public int get_lawyer_ProvinceId() {

        // Province and city ids both default to 0 when unset.
        return pref.getInt(LAWYER_PROVINCEID, 0);
    }

    public void set_lawyer_ProvinceId(int max_upload_image) {
        editor.putInt(LAWYER_PROVINCEID, max_upload_image);
        editor.commit();
    }

    public int get_lawyer_cityId() {

        return pref.getInt(LAWYER_CITYID, 0);
    }

    public void set_lawyer_cityId(int max_upload_image) {
        editor.putInt(LAWYER_CITYID, max_upload_image);
        editor.commit();
    }


    public String get_callurl() {
        // Returns "" when no call URL has been stored.
        return pref.getString(CALL_URL, "");
    }

    public void set_callurl(String url) {
        editor.putString(CALL_URL, url);
        editor.commit();
    }

    public void setUpdateAtDialogFirst(String value) {
        // Kept in "setting", so the value outlives logoutUser. The getter returns "" when it is
        // unset.
        editorsetting.putString(update_at_dialog_first, value);
        editorsetting.commit();
    }

    public String getUpdateAtDialogFirst() {
        return prefsetting.getString(update_at_dialog_first, "");
    }

    public String getRuleUrl() {
        // Kept in "setting" and read with a "" default. The key string is public, so other code
        // can reach the same entry.
        return prefsetting.getString(rule_url, "");
    }

    public void setRuleUrl(String uuid) {
        editorsetting.putString(rule_url, uuid);
        editorsetting.commit();
    }


}
