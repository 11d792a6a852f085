/*
 * Gson model of a paged lawyer list: a data array of Obj_data entries plus an Obj_Meta block. Each
 * entry carries uuid, name, family, avatar and rate strings, a comment count, a list of
 * client-package Obj_Specialty items and a specialty name string. Ser_My_Lawyer uses the same
 * Obj_data type for its list, so changing a field here changes both replies.
 */
package garvidor.company.lawyercard.PackageClient.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Meta;

public class Ser_List_Lawyer {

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
     * Static and nested, so other classes can name it as Ser_List_Lawyer.Obj_data, as
     * Ser_My_Lawyer does.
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

        @SerializedName("avatar")
        @Expose
        private String avatar;

        /**
         * The rate arrives as text, so any numeric display or sort must parse it. An absent rate
         * is null.
         */
        @SerializedName("rate")
        @Expose
        private String rate;

        /**
         * A primitive int, so an absent key reads as 0 rather than null.
         */
        @SerializedName("comments_number")
        @Expose
        private int comments_number;

        /**
         * The JSON key specialty maps onto the field specialtyList. Renaming the Java field keeps
         * the mapping, but changing the annotation value breaks it.
         */
        @SerializedName("specialty")
        @Expose
        private List<Obj_Specialty> specialtyList;

        /**
         * The key speciality_name fills specilatiesName, and the accessors use the field's
         * spelling.
         */
        @SerializedName("speciality_name")
        @Expose
        private String specilatiesName;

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

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public int getComments_number() {
            return comments_number;
        }

        public void setComments_number(int comments_number) {
            this.comments_number = comments_number;
        }

        public List<Obj_Specialty> getSpecialtyList() {
            return specialtyList;
        }

        public void setSpecialtyList(List<Obj_Specialty> specialtyList) {
            this.specialtyList = specialtyList;
        }

        public String getSpecilatiesName() {
            return specilatiesName;
        }

        public void setSpecilatiesName(String specilatiesName) {
            this.specilatiesName = specilatiesName;
        }
    }
}
