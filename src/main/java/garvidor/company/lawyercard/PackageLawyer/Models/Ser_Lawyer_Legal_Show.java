/*
 * Holds the parsed JSON response whose "data" object becomes one Obj_Lawyer_Legal, which callers
 * read and replace through the accessor pair.
 */
package garvidor.company.lawyercard.PackageLawyer.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Lawyer_Legal_Show {
    @Expose
    @SerializedName("data")
    private Obj_Lawyer_Legal data;

    public Obj_Lawyer_Legal getData() {
        return data;
    }

    public void setData(Obj_Lawyer_Legal data) {
        this.data = data;
    }
}
