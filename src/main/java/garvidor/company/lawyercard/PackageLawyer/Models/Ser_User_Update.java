/*
 * Holds the reply to a user update: a success flag, a reagent_code flag and a message string.
 */
package garvidor.company.lawyercard.PackageLawyer.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_User_Update {
    @Expose
    @SerializedName("status")
    private boolean status;

    /**
     * Parsed as a primitive boolean, so a missing "reagent_code" key reads as false, the same as a
     * sent false.
     */
    @Expose
    @SerializedName("reagent_code")
    private boolean reagent_code;

    @Expose
    @SerializedName("message")
    private String message;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public boolean isReagent_code() {
        return reagent_code;
    }

    public void setReagent_code(boolean reagent_code) {
        this.reagent_code = reagent_code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
