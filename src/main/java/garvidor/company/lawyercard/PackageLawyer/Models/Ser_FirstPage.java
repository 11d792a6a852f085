/*
 * Gson model of the first-page reply. It holds selected lawyers, sliders, the app settings, the
 * current user as Obj_Lawyer_Info, dashboard counts, rules text, a dialog description and several
 * integer flags. Lawyer entries reuse the client package's Ser_List_Lawyer.Obj_data, so both sides
 * share one lawyer shape. Each field maps from the JSON key in its @SerializedName.
 */
package garvidor.company.lawyercard.PackageLawyer.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.company.lawyercard.BaseModel.Ser_DialogFirstApp;
import garvidor.company.lawyercard.PackageClient.Models.Ser_List_Lawyer;
import garvidor.company.lawyercard.PackageClient.Models.Ser_Slider;

public class Ser_FirstPage {
    @SerializedName("reychat")
    @Expose
    private String reychat;

    /**
     * The data key fills selectedLawyers, so the JSON name and the Java name differ. Keep the
     * annotation if the field is renamed.
     */
    @SerializedName("data")
    @Expose
    private List<Ser_List_Lawyer.Obj_data> selectedLawyers;

    @SerializedName("sliders")
    @Expose
    private List<Ser_Slider> sliders;

    @Expose
    @SerializedName("setting")
    private Obj_Setting setting;

    @Expose
    @SerializedName("user")
    private Obj_Lawyer_Info user;

    @Expose
    @SerializedName("counts")
    private Obj_Count_FirstPage counts;

    @Expose
    @SerializedName("rules")
    private String rules;

    /**
     * lawyer_total_count fills totalcount. As an int it reads 0 when missing, which looks the same
     * as an empty total.
     */
    @Expose
    @SerializedName("lawyer_total_count")
    private int totalcount;

    /**
     * Reads 0 when the key is absent, because this flag has no initializer, unlike status_quiz and
     * status_academy.
     */
    @Expose
    @SerializedName("status_show_call")
    private int status_show_call;

    @Expose
    @SerializedName("dialogFirstPage")
    private Ser_DialogFirstApp dialogFirstPage;

    /**
     * The initializer gives 1 when the key is absent, because Gson builds this class through its
     * implicit no-argument constructor before filling the keys that are present. A reply with
     * status_quiz 0 still sets 0.
     */
    @Expose
    @SerializedName("status_quiz")
    private int status_quiz=1;

    /**
     * Same default rule as status_quiz: 1 unless the reply sends another value.
     */
    @Expose
    @SerializedName("status_academy")
    private int status_academy=1;


    public String getReychat() {
        return reychat;
    }

    public void setReychat(String reychat) {
        this.reychat = reychat;
    }

    public List<Ser_List_Lawyer.Obj_data> getSelectedLawyers() {
        return selectedLawyers;
    }

    public void setSelectedLawyers(List<Ser_List_Lawyer.Obj_data> selectedLawyers) {
        this.selectedLawyers =selectedLawyers;
    }

    public List<Ser_Slider> getSliders() {
        return sliders;
    }

    public void setSliders(List<Ser_Slider> sliders) {
        this.sliders = sliders;
    }

    public Obj_Setting getSetting() {
        return setting;
    }

    public void setSetting(Obj_Setting setting) {
        this.setting = setting;
    }

    public Obj_Lawyer_Info getUser() {
        return user;
    }

    public void setUser(Obj_Lawyer_Info user) {
        this.user = user;
    }

    public Obj_Count_FirstPage getCounts() {
        return counts;
    }

    public void setCounts(Obj_Count_FirstPage counts) {
        this.counts = counts;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }

    public String getRules() {
        return rules;
    }

    public int getTotalcount() {
        return totalcount;
    }

    public void setTotalcount(int totalcount) {
        this.totalcount = totalcount;
    }

    public int getStatus_show_call() {
        return status_show_call;
    }

    public void setStatus_show_call(int status_show_call) {
        this.status_show_call = status_show_call;
    }

    public Ser_DialogFirstApp getDialogFirstPage() {
        return dialogFirstPage;
    }

    public void setDialogFirstPage(Ser_DialogFirstApp dialogFirstPage) {
        this.dialogFirstPage = dialogFirstPage;
    }

    public void setStatus_quiz(int status_quiz) {
        this.status_quiz = status_quiz;
    }

    public void setStatus_academy(int status_academy) {
        this.status_academy = status_academy;
    }

    public int getStatus_quiz() {
        return status_quiz;
    }

    public int getStatus_academy() {
        return status_academy;
    }
}
