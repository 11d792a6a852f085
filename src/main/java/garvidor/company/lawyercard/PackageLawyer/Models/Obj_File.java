/*
 * Gson model of a file reference: a path string and an int type code; a missing type key leaves
 * type at 0.
 */
package garvidor.company.lawyercard.PackageLawyer.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_File {

    @SerializedName("path")
    @Expose
    private String path;

    @SerializedName("type")
    @Expose
    private int type;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
