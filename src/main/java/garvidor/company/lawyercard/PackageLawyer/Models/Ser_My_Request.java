/*
 * Maps a request-list response in which "data" holds Obj_List_Lawyer_Case_Detail entries, together
 * with an Obj_Meta block and a user block whose only field is an int status.
 */
package garvidor.company.lawyercard.PackageLawyer.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_My_Request {
    @Expose
    @SerializedName("meta")
    private Obj_Meta meta;

    @Expose
    @SerializedName("user")
    private Obj_User user;

    @Expose
    @SerializedName("data")
    private List<Obj_List_Lawyer_Case_Detail> data;

    public List<Obj_List_Lawyer_Case_Detail> getData() {
        return data;
    }

    public void setData(List<Obj_List_Lawyer_Case_Detail>  data) {
        this.data = data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }
    public Obj_User getUser() {
        return user;
    }

    public void setUser(Obj_User user) {
        this.user = user;
    }


    /**
     * This user type belongs to this response only. Its status is a primitive int, so an absent
     * key gives 0, and it is unrelated to Ser_Message.Obj_User despite the same shape.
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
