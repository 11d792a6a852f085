/*
 * Wraps a JSON response whose single "data" object is parsed into an Obj_Data_Lawyer_Dates and
 * exposed through a getter and setter.
 */
package garvidor.company.lawyercard.PackageLawyer.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Lawyer_Single {
    @Expose
    @SerializedName("data")
    private Obj_Data_Lawyer_Dates data;

    public Obj_Data_Lawyer_Dates getData() {
        return data;
    }

    public void setData(Obj_Data_Lawyer_Dates data) {
        this.data = data;
    }
}
