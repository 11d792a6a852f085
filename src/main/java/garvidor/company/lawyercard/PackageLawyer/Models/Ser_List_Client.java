/*
 * Models a JSON answer made of three parts: a list of case rows under data, a meta object, and a
 * single user object under user. Gson binds each key through @SerializedName into the private
 * fields and the two static nested classes, so the nested class names need not match anything in
 * the JSON. The Obj_data here is its own type, distinct from the Obj_data nested in Ser_ClientUser
 * even though both share the simple name.
 */
package garvidor.company.lawyercard.PackageLawyer.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_List_Client {

    /**
     * Each row carries only the uuid, subject and case_number strings; Gson ignores any other keys
     * a row may have.
     */
    @SerializedName("data")
    @Expose
    private List<Obj_data> data;

    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;

    /**
     * Left null when the answer has no user key, so reading fields through getUser() needs a null
     * check.
     */
    @SerializedName("user")
    @Expose
    private Obj_user user;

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

    public Obj_user getUser() {
        return user;
    }

    public void setUser(Obj_user user) {
        this.user = user;
    }

    public static class Obj_data {

        @SerializedName("uuid")
        @Expose
        private String uuid;

        @SerializedName("subject")
        @Expose
        private String subject;

        @SerializedName("case_number")
        @Expose
        private String case_number;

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
    }

    /**
     * Same uuid, name, family, mobile and avatar shape as a Ser_ClientUser row plus case_count,
     * but a separate class, so a change to one does not reach the other.
     */
    public static class Obj_user {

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

        /**
         * An int, so an absent case_count reads as 0, and a non-integer number in the JSON makes
         * Gson throw while parsing.
         */
        @SerializedName("case_count")
        @Expose
        private int case_count;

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

        public int getCase_count() {
            return case_count;
        }

        public void setCase_count(int case_count) {
            this.case_count = case_count;
        }
    }
}
