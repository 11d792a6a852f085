/*
 * Filled by Gson from the keys named in each @SerializedName. Text fields stay null when their key
 * is absent, and the two location ids read 0. Every field has a plain getter and setter with no
 * checks, so any string, including null or empty, can be stored.
 */
package garvidor.company.lawyercard.PackageLawyer.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A case (file) of a client: the "case" of appointments and requests, and the data of lawyer/case/single.
 */
public class Obj_Lawyer_Case {

    @SerializedName("uuid")
    @Expose
    private String uuid;

    @SerializedName("subject")
    @Expose
    private String subject;

    /**
     * A string, not a number, so leading zeros and separators in the value survive.
     */
    @SerializedName("case_number")
    @Expose
    private String case_number;

    @SerializedName("court")
    @Expose
    private String court;

    @SerializedName("branch")
    @Expose
    private String branch;

    @SerializedName("client_opposite")
    @Expose
    private String client_opposite;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * A plain int, so a missing key and a sent 0 both give 0 and can't be told apart.
     */
    @SerializedName("province_id")
    @Expose
    private int province_id;

    /**
     * Stored separately from province_id; nothing here checks that the city lies in that province.
     */
    @SerializedName("city_id")
    @Expose
    private int city_id;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getCase_number() {
        return case_number;
    }

    public void setCase_number(String case_number) {
        this.case_number = case_number;
    }

    public String getCourt() {
        return court;
    }

    public void setCourt(String court) {
        this.court = court;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public String getClient_opposite() {
        return client_opposite;
    }

    public void setClient_opposite(String client_opposite) {
        this.client_opposite = client_opposite;
    }

    /**
     * Returns the raw string, which may be null, so callers should check before using string
     * methods on it.
     */
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getProvince_id() {
        return province_id;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }
}
