/*
 * Gson model for a list of cases: a "status" flag, a "data" list and a paging "meta" object.
 */
package garvidor.company.lawyercard.PackageClient.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Meta;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_List_Client;

public class Ser_List_case {

    /**
     * This is a Boolean, so it is null when the key is missing; unboxing it directly would throw.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("data")
    @Expose
    private List<Ser_List_Client.Obj_data> data = null;

   @SerializedName("meta")
    @Expose
    private Obj_Meta meta;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public List<Ser_List_Client.Obj_data> getData() {
        return data;
    }

    public void setData(List<Ser_List_Client.Obj_data> data) {
        this.data = data;
    }


    public Obj_Meta getMeta() {
        return meta;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }
}
