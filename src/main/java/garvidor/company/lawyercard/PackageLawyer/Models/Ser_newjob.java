/*
 * Reads a status boolean and an online value from a JSON answer; online is an int, so a missing
 * key and an explicit 0 both read back as 0.
 */
package garvidor.company.lawyercard.PackageLawyer.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_newjob {

    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("online")
    @Expose
    private int online;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }
}
