/*
 * Gson model of a paged lawyer list with the same shape as Ser_List_Lawyer: a data array of
 * Ser_List_Lawyer.Obj_data entries and an Obj_Meta block. Both replies therefore deserialize their
 * entries identically.
 */
package garvidor.company.lawyercard.PackageClient.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Meta;

public class Ser_My_Lawyer {

    @SerializedName("data")
    @Expose
    private List<Ser_List_Lawyer.Obj_data> data;

    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;

    public List<Ser_List_Lawyer.Obj_data> getData() {
        return data;
    }

    public void setData(List<Ser_List_Lawyer.Obj_data> data) {
        this.data = data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }
}
