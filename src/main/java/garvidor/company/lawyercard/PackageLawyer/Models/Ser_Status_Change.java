/*
 * Gathers in one type every key this JSON answer may carry: a status flag, a message, a url, a
 * mobile, a wallet and a message count. Gson fills only the keys that are present, so absent
 * strings stay null while status stays false and message_count stays 0.
 */
package garvidor.company.lawyercard.PackageLawyer.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Status_Change {

    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("mobile")
    @Expose
    private String mobile;

    /**
     * A String, so a numeric JSON value is still accepted by Gson and turned into its text.
     */
    @SerializedName("wallet")
    @Expose
    private String wallet;

    @SerializedName("message_count")
    @Expose
    private int message_count;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getWallet() {
        return wallet;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }

    public int getMessage_count() {
        return message_count;
    }

    public void setMessage_count(int message_count) {
        this.message_count = message_count;
    }
}
