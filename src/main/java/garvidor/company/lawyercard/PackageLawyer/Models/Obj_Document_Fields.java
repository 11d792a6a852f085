/*
 * Gson model of one document slot: an id, a title, a required flag and the document uploaded for
 * it, if any. The document nests its own uuid, a status and an Obj_File with path and type. Int
 * fields read 0 when their key is absent, and object fields read null.
 */
package garvidor.company.lawyercard.PackageLawyer.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Document_Fields {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Kept as an int rather than a boolean, so the JSON sends a number here.
     */
    @SerializedName("required")
    @Expose
    private int required;

    /**
     * Null when the key is absent or JSON null, so check it before calling
     * getDocument().getFile().
     */
    @SerializedName("document")
    @Expose
    private Obj_Document document;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getRequired() {
        return required;
    }

    public void setRequired(int required) {
        this.required = required;
    }

    public Obj_Document getDocument() {
        return document;
    }

    public void setDocument(Obj_Document document) {
        this.document = document;
    }

    /**
     * Static, so Gson can build it without an outer Obj_Document_Fields instance.
     */
    public static class Obj_Document {

        @SerializedName("uuid")
        @Expose
        private String uuid;

        @SerializedName("status")
        @Expose
        private int status;

        /**
         * May be null in the same way as document, so chained reads need a check at each level.
         */
        @SerializedName("file")
        @Expose
        private Obj_File file;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public Obj_File getFile() {
            return file;
        }

        public void setFile(Obj_File file) {
            this.file = file;
        }
    }
}
