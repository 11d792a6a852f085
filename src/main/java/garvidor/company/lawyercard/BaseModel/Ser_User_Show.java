/*
 * Gson wrapper that reads the reply's "data" object as an Obj_Lawyer_Info, which getData returns
 * or gives null.
 */
package garvidor.company.lawyercard.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Lawyer_Info;

public class Ser_User_Show {
    @SerializedName("data")
    @Expose
    private Obj_Lawyer_Info data;
    public Obj_Lawyer_Info getData() {
        return data;
    }

    public void setData(Obj_Lawyer_Info data) {
        this.data = data;
    }
}
