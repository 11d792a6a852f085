/*
 * Gson model of one request entry. It holds the request's uuid string and nests three models from
 * the lawyer package: the user's info, an appointment detail and a case. Gson builds each nested
 * object from the matching JSON object. A missing key leaves its field null, so readers of
 * getUser, getAppointment or getLawyer_case must check before use.
 */
package garvidor.company.lawyercard.PackageClient.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Lawyer_Case;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Lawyer_Info;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_List_Lawyer_Case_Detail;

/**
 * One advice request of the client: the lawyer (user), the appointment and the attached case.
 */
public class Obj_Request_List {

    @SerializedName("uuid")
    @Expose
    private String uuid;

    @SerializedName("user")
    @Expose
    private Obj_Lawyer_Info user;

    @SerializedName("appointment")
    @Expose
    private Obj_List_Lawyer_Case_Detail appointment;

    /**
     * The field keeps the JSON key's underscore spelling, and its accessors follow it.
     */
    @SerializedName("lawyer_case")
    @Expose
    private Obj_Lawyer_Case lawyer_case;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Obj_Lawyer_Info getUser() {
        return user;
    }

    public void setUser(Obj_Lawyer_Info user) {
        this.user = user;
    }

    public Obj_List_Lawyer_Case_Detail getAppointment() {
        return appointment;
    }

    public void setAppointment(Obj_List_Lawyer_Case_Detail appointment) {
        this.appointment = appointment;
    }

    public Obj_Lawyer_Case getLawyer_case() {
        return lawyer_case;
    }

    public void setLawyer_case(Obj_Lawyer_Case lawyer_case) {
        this.lawyer_case = lawyer_case;
    }
}
