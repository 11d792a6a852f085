/*
 * Gson model of app-wide settings, held by both first-page replies. It carries social and contact
 * handles, support numbers, site and app links, the minimum wallet charge, and update information
 * such as version, release text and download link. Every field is a String read from the JSON key
 * in its @SerializedName, so a missing key leaves null.
 */
package garvidor.company.lawyercard.PackageLawyer.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Setting {
    @SerializedName("telegram")
    @Expose
    private String telegram;

    @SerializedName("telegram_channel")
    @Expose
    private String telegram_channel;

    @SerializedName("instagram")
    @Expose
    private String instagram;

    /**
     * Kept as a String even though it is an amount, so callers must parse it themselves and handle
     * null or non-numeric text.
     */
    @SerializedName("walletChargeMinimum")
    @Expose
    private String walletChargeMinimum;

    @SerializedName("siteLink")
    @Expose
    private String siteLink;

    /**
     * Several Java names differ from their JSON keys: link_app fills linkApp, version_app fills
     * versionApp, email fills emailContact, new_version_text fills newVersionText and about fills
     * aboutUs. A field can be renamed safely only while its annotation is left unchanged.
     */
    @SerializedName("link_app")
    @Expose
    private String linkApp;

    /**
     * The version is a String, so comparing versions as strings would put "10" before "9". Any
     * numeric check needs parsing first.
     */
    @SerializedName("version_app")
    @Expose
    private String versionApp;

    @SerializedName("email")
    @Expose
    private String emailContact;

    @SerializedName("tell")
    @Expose
    private String tell;

    @SerializedName("phone")
    @Expose
    private String phone;

    @SerializedName("supporter_call")
    @Expose
    private String supporter_call;

    @SerializedName("new_version_text")
    @Expose
    private String newVersionText;
    /**
     * Two distinct keys feed two fields: about fills aboutUs and about_us fills about_us. They
     * have separate getters, getAboutUs and getAbout_us, so reading the wrong one returns null or
     * other text.
     */
    @SerializedName("about")
    @Expose
    private String aboutUs;
    @SerializedName("about_us")
    @Expose
    private String about_us;
    @SerializedName("download_link")
    @Expose
    private String download_link;
    @SerializedName("new_release")
    @Expose
    private String new_release;
    @SerializedName("call_url")
    @Expose
    private String call_url;

    public String getCall_url() {
        return call_url;
    }

    public void setCall_url(String call_url) {
        this.call_url = call_url;
    }

    public String getVersionApp() {
        return versionApp;
    }

    public void setVersionApp(String versionApp) {
        this.versionApp = versionApp;
    }

    public String getLinkApp() {
        return linkApp;
    }

    public void setLinkApp(String linkApp) {
        this.linkApp = linkApp;
    }

    public String getEmailContact() {
        return emailContact;
    }

    public void setEmailContact(String emailContact) {
        this.emailContact = emailContact;
    }

    public String getTell() {
        return tell;
    }

    /**
     * The parameter is named tel but sets the field tell, which the JSON key tell fills.
     */
    public void setTell(String tel) {
        this.tell = tel;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTelegram() {
        return telegram;
    }

    public void setTelegram(String telegram) {
        this.telegram = telegram;
    }

    public String getAboutUs() {
        return aboutUs;
    }

    public void setAboutUs(String aboutUs) {
        this.aboutUs = aboutUs;
    }

    public String getNewVersionText() {
        return newVersionText;
    }

    public void setNewVersionText(String newVersionText) {
        this.newVersionText = newVersionText;
    }

    public String getDownload_link() {
        return download_link;
    }

    public void setDownload_link(String download_link) {
        this.download_link = download_link;
    }

    public String getNew_release() {
        return new_release;
    }

    public void setNew_release(String new_release) {
        this.new_release = new_release;
    }

    public String getInstagram() {
        return instagram;
    }

    public void setInstagram(String instagram) {
        this.instagram = instagram;
    }

    public String getTelegram_channel() {
        return telegram_channel;
    }

    public void setTelegram_channel(String telegram_channel) {
        this.telegram_channel = telegram_channel;
    }

    public String getAbout_us() {
        return about_us;
    }

    public void setAbout_us(String about_us) {
        this.about_us = about_us;
    }

    public String getSiteLink() {
        return siteLink;
    }

    public void setSiteLink(String siteLink) {
        this.siteLink = siteLink;
    }

    public String getWalletChargeMinimum() {
        return walletChargeMinimum;
    }

    public void setWalletChargeMinimum(String walletChargeMinimum) {
        this.walletChargeMinimum = walletChargeMinimum;
    }

    public String getSupporter_call() {
        return supporter_call;
    }

    public void setSupporter_call(String supporter_call) {
        this.supporter_call = supporter_call;
    }
}
