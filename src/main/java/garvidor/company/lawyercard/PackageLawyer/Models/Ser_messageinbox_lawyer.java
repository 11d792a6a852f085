/*
 * Maps the lawyer's message inbox response: an Obj_Meta block, a boolean status and a list of
 * Obj_data_message, the same element type that Ser_Message_Detail holds singly.
 */
package garvidor.company.lawyercard.PackageLawyer.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_messageinbox_lawyer {
    @Expose
    @SerializedName("meta")
    private Obj_Meta meta;

    /**
     * This is a primitive boolean, unlike the boxed status in Ser_List_Schedule, so an absent key
     * reads as false instead of null.
     */
    @Expose
    @SerializedName("status")
    private boolean status;

    @Expose
    @SerializedName("data")
    private List<Obj_data_message> data;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public List<Obj_data_message> getData() {
        return data;
    }

    public void setData(List<Obj_data_message> data) {
        this.data = data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }

}
