/*
 * Holds a JSON answer listing document fields together with a size limit and a message; the
 * element type Obj_Document_Fields is declared elsewhere, and Gson fills all three fields from
 * their snake_case keys.
 */
package garvidor.company.lawyercard.PackageLawyer.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Document_List {

    @SerializedName("document_fields")
    @Expose
    private List<Obj_Document_Fields> document_fields;

    /**
     * A long, so a missing max_size key yields 0 rather than null.
     */
    @SerializedName("max_size")
    @Expose
    private long max_size;

    @SerializedName("message")
    @Expose
    private String message;

    public List<Obj_Document_Fields> getDocument_fields() {
        return document_fields;
    }

    public void setDocument_fields(List<Obj_Document_Fields> document_fields) {
        this.document_fields = document_fields;
    }

    public long getMax_size() {
        return max_size;
    }

    public void setMax_size(long max_size) {
        this.max_size = max_size;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
