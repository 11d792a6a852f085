/*
 * Gson model of a paged list reply. Its data array holds entries of title, description and link,
 * and an Obj_Meta block describing the page sits beside the array.
 */
package garvidor.company.lawyercard.PackageClient.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Meta;

public class Ser_List_Education {

    @SerializedName("data")
    @Expose
    private List<Data> data;

    /**
     * The meta block uses the lawyer package's Obj_Meta type, the same type the other list replies
     * in this package use.
     */
    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }

    public static class Data {

        @SerializedName("title")
        @Expose
        private String title;

        @SerializedName("description")
        @Expose
        private String description;

        /**
         * The link is stored as received. It is not validated or parsed as a URI.
         */
        @SerializedName("link")
        @Expose
        private String link;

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

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
