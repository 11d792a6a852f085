/*
 * Maps a single-case response: "data" parses into Obj_Single_Case_Data and "user" into the nested
 * Ser_List_Client.Obj_user type shared with Ser_ListFolders.
 */
package garvidor.company.lawyercard.PackageLawyer.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Single_Case {

    /**
     * The Java field name differs from the JSON key, and SerializedName supplies "data" for both
     * reading and writing.
     */
    @Expose
    @SerializedName("data")
    private Obj_Single_Case_Data obj_single_case_data;

    public Obj_Single_Case_Data getObj_single_case_data() {
        return obj_single_case_data;
    }

    public void setObj_single_case_data(Obj_Single_Case_Data obj_single_case_data) {
        this.obj_single_case_data = obj_single_case_data;
    }

    @Expose
    @SerializedName("user")
    private Ser_List_Client.Obj_user obj_user;

    public Ser_List_Client.Obj_user getObj_user() {
        return obj_user;
    }

    public void setObj_user(Ser_List_Client.Obj_user obj_user) {
        this.obj_user = obj_user;
    }

}
