/*
 * Gson model wrapping one Obj_Lawyer_Info under the data key. Ser_FirstPage exposes the same type
 * as user.
 */
package garvidor.company.lawyercard.PackageLawyer.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Lawyer_Information_Show {
    @SerializedName("data")
    @Expose
    private Obj_Lawyer_Info  data ;

    public Obj_Lawyer_Info  getData() {
        return data;
    }

    public void setData(Obj_Lawyer_Info  data) {
        this.data = data;
    }
}
