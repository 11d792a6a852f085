/*
 * Maps a suggestion-services list response: "data" becomes a list of Obj_SuggestionServices,
 * alongside Obj_Meta, an Obj_File block, a long max_size, a description and two top-member fields.
 * Each field is stored and returned only through its getter and setter, so no values are derived
 * here.
 */
package garvidor.company.lawyercard.PackageLawyer.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_SuggestionServices {


    @Expose
    @SerializedName("data")
    private List<Obj_SuggestionServices> list;

    @Expose
    @SerializedName("meta")
    private Obj_Meta meta;

    @Expose
    @SerializedName("file")
    private Obj_File file;

    /**
     * Stored as a long, unlike the int max_size in Ser_Message, so values beyond the int range
     * parse here where an int field would fail.
     */
    @Expose
    @SerializedName("max_size")
    private long max_size;

    @Expose
    @SerializedName("description")
    private String description;

    /**
     * This is a boxed Boolean, so an absent key yields null. A caller that writes if
     * (getTopMember_permission()) would then throw a NullPointerException.
     */
    @Expose
    @SerializedName("topMember_permission")
    private Boolean topMember_permission;

    /**
     * Text sent alongside the permission flag, which is null when the response omits it.
     */
    @Expose
    @SerializedName("topMember_message")
    private String topMember_message;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Boolean getTopMember_permission() {
        return topMember_permission;
    }

    public void setTopMember_permission(Boolean topMember_permission) {
        this.topMember_permission = topMember_permission;
    }

    public String getTopMember_message() {
        return topMember_message;
    }

    public void setTopMember_message(String topMember_message) {
        this.topMember_message = topMember_message;
    }

    public List<Obj_SuggestionServices> getList() {
        return list;
    }

    public void setList(List<Obj_SuggestionServices> list) {
        this.list = list;
    }


    public Obj_Meta getMeta() {
        return meta;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }

    public Obj_File getFile() {
        return file;
    }

    public void setFile(Obj_File file) {
        this.file = file;
    }

    public long getMax_size() {
        return max_size;
    }

    public void setMax_size(long max_size) {
        this.max_size = max_size;
    }


}
