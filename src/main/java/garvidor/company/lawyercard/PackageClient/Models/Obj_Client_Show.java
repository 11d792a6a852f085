/*
 * Holds a client's profile as parsed by Gson from JSON. Each field takes the value under the key
 * named in its SerializedName, and every field has a plain getter and setter with no checks or
 * conversion. Gson writes the private fields by reflection, so parsing does not go through the
 * setters. The Expose marks only matter when the Gson instance is built to exclude unmarked
 * fields.
 */
package garvidor.company.lawyercard.PackageClient.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Client_Show {

    /**
     * String fields stay null when their key is missing from the JSON.
     */
    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("family")
    @Expose
    private String family;

    @SerializedName("father_name")
    @Expose
    private String father_name;

    @SerializedName("national_number")
    @Expose
    private String national_number;

    /**
     * birth_day is kept as the raw string from the JSON, with no date parsing.
     */
    @SerializedName("birth_day")
    @Expose
    private String birth_day;

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("regent_code")
    @Expose
    private String regent_code;

    @SerializedName("mobile")
    @Expose
    private String mobile;

    /**
     * An absent or null gender key leaves 0, Java's default for int, so a 0 cannot be told apart
     * from a missing value.
     */
    @SerializedName("gender")
    @Expose
    private int gender;

    @SerializedName("avatar")
    @Expose
    private String avatar;

    /**
     * max_size likewise reads 0 when the key is missing.
     */
    @SerializedName("max_size")
    @Expose
    private int max_size;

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

    public String getNational_number() {
        return national_number;
    }

    public void setNational_number(String national_number) {
        this.national_number = national_number;
    }

    public String getBirth_day() {
        return birth_day;
    }

    public void setBirth_day(String birth_day) {
        this.birth_day = birth_day;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getRegent_code() {
        return regent_code;
    }

    public void setRegent_code(String regent_code) {
        this.regent_code = regent_code;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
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
}
