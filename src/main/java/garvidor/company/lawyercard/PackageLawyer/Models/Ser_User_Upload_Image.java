/*
 * Reads a JSON answer holding a path and an error_code, both kept as strings, so a numeric
 * error_code in the JSON arrives as its text and a missing key arrives as null.
 */
package garvidor.company.lawyercard.PackageLawyer.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_User_Upload_Image {

    @SerializedName("path")
    @Expose
    private String path;

    @SerializedName("error_code")
    @Expose
    private String error_code;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getError_code() {
        return error_code;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }
}
