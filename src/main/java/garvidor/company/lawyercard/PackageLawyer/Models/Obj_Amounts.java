/*
 * Gson model for three amounts, remaining, paid and total, each kept as the string the JSON
 * carries. A caller that needs arithmetic must parse them, and a key absent from the JSON leaves
 * its field null.
 */
package garvidor.company.lawyercard.PackageLawyer.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Amounts {

    @SerializedName("remaining")
    @Expose
    private String remaining;

    @SerializedName("paid")
    @Expose
    private String paid;

    @SerializedName("total")
    @Expose
    private String total;

    public String getRemaining() {
        return remaining;
    }

    public void setRemaining(String remaining) {
        this.remaining = remaining;
    }

    public String getPaid() {
        return paid;
    }

    public void setPaid(String paid) {
        this.paid = paid;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
