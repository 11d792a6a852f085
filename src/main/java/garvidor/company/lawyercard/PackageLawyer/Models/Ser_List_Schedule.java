/*
 * Holds a schedule list response with an Obj_Meta block, a nullable Boolean status and a list of
 * Obj_List_Schedule entries.
 */
package garvidor.company.lawyercard.PackageLawyer.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_List_Schedule {
    @Expose
    @SerializedName("meta")
    private Obj_Meta meta;
    /**
     * This is a boxed Boolean, so a response without "status" leaves it null rather than false.
     * Unboxing the result of getStatus() directly would then throw a NullPointerException.
     */
    @Expose
    @SerializedName("status")
    private Boolean status;
    @Expose
    @SerializedName("data")
    private List<Obj_List_Schedule> data = null;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public List<Obj_List_Schedule> getData() {
        return data;
    }

    public void setData(List<Obj_List_Schedule> data) {
        this.data = data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }
}
