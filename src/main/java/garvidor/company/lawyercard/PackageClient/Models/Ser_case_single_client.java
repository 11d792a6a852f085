/*
 * Gson model for one client's case data: a "data" list of Obj_Request_List with paging meta, plus
 * duration choices, upload limits, prices and presence. Every field is a reference type, so any
 * key missing from the JSON leaves its field null.
 */
package garvidor.company.lawyercard.PackageClient.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Meta;

public class Ser_case_single_client {

    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;
    /**
     * This uses the same item type as Ser_Request_List, so one Obj_Request_List change affects
     * both responses.
     */
    @SerializedName("data")
    @Expose
    private List<Obj_Request_List> data = null;
    @SerializedName("durationList")
    @Expose
    private List<String> durationList = null;

    /**
     * This is an Integer here, while SerSingle_Lawyer.Data holds the same key as a long. Values
     * above the int range therefore fail to parse here, and a missing key gives null instead of 0.
     */
    @SerializedName("max_upload_size")
    @Expose
    private Integer maxUploadSize;

    @SerializedName("max_upload_count")
    @Expose
    private Integer maxUploadCount;

    @SerializedName("prices")
    @Expose
    private List<Obj_Price> prices = null;

    /**
     * This is null when absent, so unboxing it into an int without a check throws
     * NullPointerException.
     */
    @SerializedName("presence")
    @Expose
    private Integer presence;

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }

    public List<Obj_Request_List> getData() {
        return data;
    }

    public void setData(List<Obj_Request_List> data) {
        this.data = data;
    }

    public List<String> getDurationList() {
        return durationList;
    }

    public void setDurationList(List<String> durationList) {
        this.durationList = durationList;
    }

    public Integer getMaxUploadSize() {
        return maxUploadSize;
    }

    public void setMaxUploadSize(Integer maxUploadSize) {
        this.maxUploadSize = maxUploadSize;
    }

    public Integer getMaxUploadCount() {
        return maxUploadCount;
    }

    public void setMaxUploadCount(Integer maxUploadCount) {
        this.maxUploadCount = maxUploadCount;
    }

    public List<Obj_Price> getPrices() {
        return prices;
    }

    public void setPrices(List<Obj_Price> prices) {
        this.prices = prices;
    }

    public Integer getPresence() {
        return presence;
    }

    public void setPresence(Integer presence) {
        this.presence = presence;
    }
}
