/*
 * Gson model of a lawyer's profile: names, contact, location, biography, avatar, several int
 * codes, wallet and rate strings, and a list of specialties. Each field maps to the JSON key in
 * its @SerializedName. String and list fields stay null when their key is absent, and int fields
 * read 0. Getters and setters read and write the fields directly, with no checks or copies.
 */
package garvidor.company.lawyercard.PackageLawyer.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Obj_Lawyer_Info {

    @SerializedName("uuid")
    @Expose
    private String uuid;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("family")
    @Expose
    private String family;

    @SerializedName("father_name")
    @Expose
    private String father_name;

    /**
     * An int code; nothing here maps it to a text, so callers decide what each value means.
     */
    @SerializedName("education")
    @Expose
    private int education;

    @SerializedName("tell")
    @Expose
    private String tell;

    /**
     * The city id and the city_name and province_name strings come from separate keys; nothing
     * here keeps them consistent.
     */
    @SerializedName("city")
    @Expose
    private int city;

    @SerializedName("city_name")
    @Expose
    private String city_name;

    @SerializedName("province_name")
    @Expose
    private String province_name;

    @SerializedName("lawyer_biography")
    @Expose
    private String lawyer_biography;

    @SerializedName("avatar")
    @Expose
    private String avatar;

    /**
     * Reads 0 when the key is absent, so a caller that uses it as a limit gets 0 rather than no
     * limit.
     */
    @SerializedName("max_size")
    @Expose
    private int max_size;

    @SerializedName("role")
    @Expose
    private int role;

    /**
     * Wallet and rate are strings, so callers must parse them before comparing or adding.
     */
    @SerializedName("wallet")
    @Expose
    private String wallet;

    @SerializedName("rate")
    @Expose
    private String rate;

    @SerializedName("speciality_name")
    @Expose
    private String speciality_name;

    /**
     * Holds PackageLawyer.Models.Obj_Specialty. Java generics are invariant, so a List of the
     * client subclass of the same name can't be passed to setSpecialty. The field is null, not
     * empty, when the key is absent.
     */
    @SerializedName("specialty")
    @Expose
    private List<Obj_Specialty> specialty;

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

    public String getFather_name() {
        return father_name;
    }

    public void setFather_name(String father_name) {
        this.father_name = father_name;
    }

    public int getEducation() {
        return education;
    }

    public void setEducation(int education) {
        this.education = education;
    }

    public String getTell() {
        return tell;
    }

    public void setTell(String tell) {
        this.tell = tell;
    }

    public int getCity() {
        return city;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getLawyer_biography() {
        return lawyer_biography;
    }

    public void setLawyer_biography(String lawyer_biography) {
        this.lawyer_biography = lawyer_biography;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getMax_size() {
        return max_size;
    }

    public void setMax_size(int max_size) {
        this.max_size = max_size;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getWallet() {
        return wallet;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getSpeciality_name() {
        return speciality_name;
    }

    public void setSpeciality_name(String speciality_name) {
        this.speciality_name = speciality_name;
    }

    /**
     * Returns the held list itself, so a caller that changes it changes this object's data.
     */
    public List<Obj_Specialty> getSpecialty() {
        return specialty;
    }

    /**
     * Keeps the given list as is, so later changes to it by the caller show through this object.
     */
    public void setSpecialty(List<Obj_Specialty> specialty) {
        this.specialty = specialty;
    }
}
