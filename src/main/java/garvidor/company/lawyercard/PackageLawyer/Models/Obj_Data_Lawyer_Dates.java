/*
 * Gson model of a dated entry: a uuid, name, family and mobile, a title and description, a date
 * and a time kept as separate raw strings, and a nested Obj_Lawyer_Case read from the case key.
 * The strings are not parsed, so any date or time format check or conversion is left to the
 * caller. Absent keys leave null, the nested case included.
 */
package garvidor.company.lawyercard.PackageLawyer.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Data_Lawyer_Dates {

    @SerializedName("uuid")
    @Expose
    private String uuid;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("family")
    @Expose
    private String family;

    @SerializedName("mobile")
    @Expose
    private String mobile;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("time")
    @Expose
    private String time;

    /**
     * The JSON key case is a Java keyword, so the field is named obj_case and SerializedName maps
     * it. The field may be renamed as long as the annotation value stays case.
     */
    @SerializedName("case")
    @Expose
    private Obj_Lawyer_Case obj_case;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFamily() {
        return family;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Obj_Lawyer_Case getObj_case() {
        return obj_case;
    }

    public void setObj_case(Obj_Lawyer_Case obj_case) {
        this.obj_case = obj_case;
    }
}
