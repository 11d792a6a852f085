/*
 * Gson model of one schedule slot: an integer day and two time strings, from_time and to_time,
 * with plain accessors.
 */
package garvidor.company.lawyercard.PackageClient.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Schedule {

    /**
     * No range is enforced on day, and the times are neither parsed nor compared. A from_time
     * later than to_time passes through unchanged.
     */
    @SerializedName("day")
    @Expose
    private int day;

    @SerializedName("from_time")
    @Expose
    private String from_time;

    @SerializedName("to_time")
    @Expose
    private String to_time;

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getFrom_time() {
        return from_time;
    }

    public void setFrom_time(String from_time) {
        this.from_time = from_time;
    }

    public String getTo_time() {
        return to_time;
    }

    public void setTo_time(String to_time) {
        this.to_time = to_time;
    }
}
