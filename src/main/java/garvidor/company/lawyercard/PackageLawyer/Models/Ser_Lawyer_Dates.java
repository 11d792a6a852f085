/*
 * Gson model of a paged dates reply. data fills a list of Obj_Data_Lawyer_Dates, meta an Obj_Meta
 * and user a nested Obj_User with one int status.
 */
package garvidor.company.lawyercard.PackageLawyer.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Lawyer_Dates {
    @SerializedName("data")
    @Expose
    private List<Obj_Data_Lawyer_Dates> data;

    @Expose
    @SerializedName("meta")
    private Obj_Meta meta;

    @Expose
    @SerializedName("user")
    private Obj_User user;




    public List<Obj_Data_Lawyer_Dates> getData() {
        return data;
    }

    public void setData(List<Obj_Data_Lawyer_Dates> data) {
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
     * A different class from Ser_Chose_Clients.Obj_User despite the same name and shape, so a
     * value of one cannot be assigned to the other. status reads 0 when absent.
     */
    public class Obj_User{
        @SerializedName("status")
        @Expose
        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

}
