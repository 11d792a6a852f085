/*
 * Gson model of the lawyer-side first-page reply, a smaller sibling of Ser_FirstPage. It carries
 * the reychat string, a dialog description, the shared Obj_Setting and Obj_Count_FirstPage, a
 * message string, and the user as Obj_User rather than Obj_Lawyer_Info.
 */
package garvidor.company.lawyercard.PackageLawyer.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import garvidor.company.lawyercard.BaseModel.Ser_DialogFirstApp;

public class Ser_FirstPage_Lawyer {
    @SerializedName("reychat")
    @Expose
    private String reychat ;

    @Expose
    @SerializedName("dialogFirstPage")
    private Ser_DialogFirstApp dialogFirstPage ;

    @Expose
    @SerializedName("setting")
    private Obj_Setting setting;

    /**
     * Here message is a String, while Obj_Count_FirstPage keeps its own int message under the same
     * key name. The two are separate values read from different levels of the reply.
     */
    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("user")
    private Obj_User user;

    @Expose
    @SerializedName("counts")
    private Obj_Count_FirstPage counts;

    public Obj_Setting getSetting() {
        return setting;
    }

    public void setSetting(Obj_Setting setting) {
        this.setting = setting;
    }

    public Obj_User getUser() {
        return user;
    }

    public void setUser(Obj_User user) {
        this.user = user;
    }

    public Obj_Count_FirstPage getCounts() {
        return counts;
    }

    public void setCounts(Obj_Count_FirstPage counts) {
        this.counts = counts;
    }

    public String getReychat() {
        return reychat;
    }

    public void setReychat(String reychat) {
        this.reychat = reychat;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Ser_DialogFirstApp getDialogFirstPage() {
        return dialogFirstPage;
    }

    public void setDialogFirstPage(Ser_DialogFirstApp dialogFirstPage) {
        this.dialogFirstPage = dialogFirstPage;
    }
}
