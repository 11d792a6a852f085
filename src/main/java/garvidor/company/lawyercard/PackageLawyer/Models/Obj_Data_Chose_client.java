/*
 * Gson model of a client entry: uuid, name, family and mobile as strings, with province and city
 * as integer ids. Absent string keys leave null and absent ids leave 0, so a 0 cannot be told
 * apart from a missing id.
 */
package garvidor.company.lawyercard.PackageLawyer.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Data_Chose_client {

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

    /**
     * The JSON key province_id maps to the camel-case field provinceId, while city_id keeps the
     * JSON spelling, so the two getters are named differently.
     */
    @SerializedName("province_id")
    @Expose
    private int provinceId;

    @SerializedName("city_id")
    @Expose
    private int city_id;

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

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }
}
