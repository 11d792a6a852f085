/*
 * Holds one message response: "data" parses into an Obj_data_message and "message_count" into an
 * int count.
 */
package garvidor.company.lawyercard.PackageLawyer.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Message_Detail {
    @Expose
    @SerializedName("data")
    private Obj_data_message data;
    @Expose
    @SerializedName("message_count")
    private int message_count;

    public Obj_data_message getData() {
        return data;
    }

    public void setData(Obj_data_message data) {
        this.data = data;
    }

    /**
     * Gson binds by field name and SerializedName, not by accessor name, so this camelCase getter
     * and setter pair can be renamed without affecting parsing.
     */
    public int getMessageCount() {
        return message_count;
    }

    public void setMessageCount(int messageCount) {
        message_count = messageCount;
    }
}
