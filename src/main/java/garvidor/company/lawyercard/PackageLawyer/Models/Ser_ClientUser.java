/*
 * Models a JSON answer holding a list of client users under data together with a meta object. Gson
 * fills the fields by reflection using the @SerializedName keys, so parsing does not go through
 * the setters. Obj_data is the per-row shape, and Obj_Meta is a separate type declared elsewhere
 * in this package.
 */
package garvidor.company.lawyercard.PackageLawyer.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_ClientUser {

    /**
     * Stays null, not empty, when the data key is missing or JSON null, so callers iterating it
     * must check first.
     */
    @SerializedName("data")
    @Expose
    private List<Obj_data> data;

    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;

    public List<Obj_data> getData() {
        return data;
    }

    public void setData(List<Obj_data> data) {
        this.data = data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }

    /**
     * Static, so Gson can build it without an enclosing Ser_ClientUser instance; every field is a
     * String, so a missing key reads back as null.
     */
    public static class Obj_data {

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

        @SerializedName("avatar")
        @Expose
        private String avatar;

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

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
