/*
 * Gson model of a counts object with six integer tallies, each read from the JSON key in its
 * @SerializedName, such as lawyer_online into lawyer_online. Ser_FirstPage and
 * Ser_FirstPage_Lawyer both hold one under the key counts.
 */
package garvidor.company.lawyercard.PackageLawyer.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Count_FirstPage {

    /**
     * All fields are primitive ints, so a key missing from the reply leaves its count at 0 rather
     * than null. A caller cannot tell a missing count from a real zero.
     */
    @SerializedName("clients")
    @Expose
    private int clients;
    @SerializedName("discuss")
    @Expose
    private int discuss;
    @SerializedName("alarm")
    @Expose
    private int alarm;
    @SerializedName("lawyer_online")
    @Expose
    private int lawyer_online;
    @SerializedName("adviceRequestCount")
    @Expose
    private int adviceRequestCount;
    @SerializedName("message")
    @Expose
    private int message;


    public int getClients() {
        return clients;
    }

    public void setClients(int clients) {
        this.clients = clients;
    }

    public int getDiscuss() {
        return discuss;
    }

    public void setDiscuss(int discuss) {
        this.discuss = discuss;
    }

    public int getAlarm() {
        return alarm;
    }

    public void setAlarm(int alarm) {
        this.alarm = alarm;
    }

    public int getLawyer_online() {
        return lawyer_online;
    }

    public void setLawyer_online(int lawyer_online) {
        this.lawyer_online = lawyer_online;
    }

    public int getAdviceRequestCount() {
        return adviceRequestCount;
    }

    public void setAdviceRequestCount(int adviceRequestCount) {
        this.adviceRequestCount = adviceRequestCount;
    }

    public int getMessage() {
        return message;
    }

    public void setMessage(int message) {
        this.message = message;
    }
}
