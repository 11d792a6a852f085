/*
 * Maps a message-thread response: "data" fills a list of Obj_Message, alongside Obj_Meta, the
 * lawyer's Obj_Lawyer_Info, an int max_size, a title block and a user block. The title and user
 * shapes are declared here as the inner classes Obj_Message_title and Obj_User, and Gson fills
 * their fields from the nested JSON objects. Each field is reached only through its plain getter
 * and setter, so the class adds no logic of its own beyond the key mapping.
 */
package garvidor.company.lawyercard.PackageLawyer.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Message {
    @Expose
    @SerializedName("data")
    private List<Obj_Message> data;
    @Expose
    @SerializedName("meta")
    private Obj_Meta meta;
    @Expose
    @SerializedName("lawyer")
    private Obj_Lawyer_Info lawyer;
    /**
     * This is a primitive int, so a missing "max_size" key reads as 0, not null, and callers
     * cannot tell an absent value from a sent zero.
     */
    @Expose
    @SerializedName("max_size")
    private int max_size;
    @Expose
    @SerializedName("message_title")
    private Obj_Message_title message_title;

    @Expose
    @SerializedName("user")
    private Obj_User user;


    public Obj_Lawyer_Info getLawyer() {
        return lawyer;
    }

    public void setLawyer(Obj_Lawyer_Info lawyer) {
        this.lawyer = lawyer;
    }

    public Obj_User getUser() {
        return user;
    }

    public void setUser(Obj_User user) {
        this.user = user;
    }

    public Obj_Message_title getMessage_title() {
        return message_title;
    }

    public void setMessage_title(Obj_Message_title message_title) {
        this.message_title = message_title;
    }

    public List<Obj_Message> getData() {
        return data;
    }

    public void setData(List<Obj_Message> data) {
        this.data = data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }

    public int getMax_size() {
        return max_size;
    }

    public void setMax_size(int max_size) {
        this.max_size = max_size;
    }


    /**
     * Inner class holding the thread's uuid, its int status and its int rating status, as sent
     * under "message_title". Both ints default to 0 when their keys are missing.
     */
    public class Obj_Message_title {

        @Expose
        @SerializedName("message_title_uuid")
        private String message_title_uuid;

        @Expose
        @SerializedName("message_title_status")
        private int message_title_status;

        /**
         * The rating-status accessors sit above the field they use. Field order affects neither
         * Java nor Gson, which binds by the SerializedName key.
         */
        public int getMessage_title_rate_status() {
            return message_title_rate_status;
        }

        public void setMessage_title_rate_status(int message_title_rate_status) {
            this.message_title_rate_status = message_title_rate_status;
        }

        @Expose
        @SerializedName("message_title_rate_status")
        private int message_title_rate_status;

        public String getMessage_title_uuid() {
            return message_title_uuid;
        }

        public void setMessage_title_uuid(String message_title_uuid) {
            this.message_title_uuid = message_title_uuid;
        }

        public int getMessage_title_status() {
            return message_title_status;
        }

        public void setMessage_title_status(int message_title_status) {
            this.message_title_status = message_title_status;
        }
    }

    /**
     * This Obj_User is a separate type from Ser_My_Request.Obj_User, even though both hold only an
     * int status, so each outer class binds its own.
     */
    public class Obj_User {
        @Expose
        @SerializedName("status")
        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
