/*
 * Gson model wrapping one Obj_Contact under the data key. getData returns null when the reply
 * lacks it.
 */
package garvidor.company.lawyercard.PackageLawyer.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Lawyer_Contact {
    @SerializedName("data")
    @Expose
    private Obj_Contact data ;

    public Obj_Contact getData() {
        return data;
    }

    public void setData(Obj_Contact data) {
        this.data = data;
    }
}
