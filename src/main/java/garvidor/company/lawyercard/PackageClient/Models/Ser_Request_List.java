/*
 * Gson model for a paged request list: "meta", a "data" list of Obj_Request_List, plus
 * penalty_percent and hour values sent beside the list.
 */
package garvidor.company.lawyercard.PackageClient.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Meta;

public class Ser_Request_List {

    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;
    @SerializedName("data")
    @Expose
    private List<Obj_Request_List> obj_request_list;

    /**
     * The percentage arrives as a String, so any arithmetic first needs parsing, which fails on
     * null or non-numeric text.
     */
    @SerializedName("penalty_percent")
    @Expose
    private String penalty_percent;

    /**
     * This is a primitive int, so it reads 0 when the key is missing, the same as an explicit
     * zero.
     */
    @SerializedName("hour")
    @Expose
    private int hour;

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }

    public List<Obj_Request_List> getObj_request_list() {
        return obj_request_list;
    }

    public void setObj_request_list(List<Obj_Request_List> obj_request_list) {
        this.obj_request_list = obj_request_list;
    }

    public String getPenalty_percent() {
        return penalty_percent;
    }

    public void setPenalty_percent(String penalty_percent) {
        this.penalty_percent = penalty_percent;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }
}
