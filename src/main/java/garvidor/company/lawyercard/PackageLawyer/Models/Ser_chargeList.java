/*
 * Maps a charge list response into an Obj_Meta block and a list of Obj_Charge_list entries.
 */
package garvidor.company.lawyercard.PackageLawyer.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_chargeList {
    @Expose
    @SerializedName("meta")
    private Obj_Meta meta;
    /**
     * The explicit null initializer matches the default. A response without "data" leaves the list
     * null, so callers must check it before iterating.
     */
    @Expose
    @SerializedName("data")
    private List<Obj_Charge_list> data = null;

    public List<Obj_Charge_list> getData() {
        return data;
    }

    public void setData(List<Obj_Charge_list> data) {
        this.data = data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }
}
