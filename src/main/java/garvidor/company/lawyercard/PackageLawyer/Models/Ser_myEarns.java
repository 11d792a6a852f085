/*
 * Maps an earnings response: an amounts block, a last-paid block, a list of Obj_Detail rows, an
 * Obj_Meta block and the sheba_number string, plus three request fields. Gson fills each field by
 * its SerializedName key, so the request fields declared below the accessors parse like the
 * others. Each value is only stored and returned, and no totals or checks are computed here.
 */
package garvidor.company.lawyercard.PackageLawyer.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_myEarns {
    @Expose
    @SerializedName("meta")
    private Obj_Meta meta;

    @Expose
    @SerializedName("amounts")
    private Obj_Amounts obj_amounts;
    @Expose
    @SerializedName("last_paid")
    private  Obj_Last_Paid obj_last_paid;

    @Expose
    @SerializedName("detail")
    private List<Obj_Detail> obj_details;

    /**
     * Held as text exactly as the response sends it, and null if the key is absent.
     */
    @Expose
    @SerializedName("sheba_number")
    private String sheba_number;


    public String getSheba_number() {
        return sheba_number;
    }

    public void setSheba_number(String sheba_number) {
        this.sheba_number = sheba_number;
    }

    public Obj_Amounts getObj_amounts() {
        return obj_amounts;
    }

    public void setObj_amounts(Obj_Amounts obj_amounts) {
        this.obj_amounts = obj_amounts;
    }

    public Obj_Last_Paid getObj_last_paid() {
        return obj_last_paid;
    }

    public void setObj_last_paid(Obj_Last_Paid obj_last_paid) {
        this.obj_last_paid = obj_last_paid;
    }

    public List<Obj_Detail> getObj_details() {
        return obj_details;
    }

    public void setObj_details(List<Obj_Detail> obj_details) {
        this.obj_details = obj_details;
    }



    public Obj_Meta getMeta() {
        return meta;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }

    /**
     * This is a primitive int, so a response without "status_request" yields 0, which callers
     * cannot tell apart from a sent 0.
     */
    @Expose
    @SerializedName("status_request")
    private  int status_request;
    @Expose
    @SerializedName("message_request")
    private String message_request;
    /**
     * Kept as a String rather than a number, so any numeric comparison needs the caller to parse
     * it first and to handle a null or non-numeric value.
     */
    @Expose
    @SerializedName("minimum_request")
    private String minimum_request;


    public int getStatus_request() {
        return status_request;
    }

    public void setStatus_request(int status_request) {
        this.status_request = status_request;
    }

    public String getMessage_request() {
        return message_request;
    }

    public void setMessage_request(String message_request) {
        this.message_request = message_request;
    }

    public String getMinimum_request() {
        return minimum_request;
    }

    public void setMinimum_request(String minimum_request) {
        this.minimum_request = minimum_request;
    }


}
