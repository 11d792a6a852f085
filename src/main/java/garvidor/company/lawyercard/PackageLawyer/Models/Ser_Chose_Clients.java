/*
 * Gson model of a client list reply. The data array becomes data_chose_clients, meta fills an
 * Obj_Meta, and user fills a nested Obj_User that carries only an int status.
 */
package garvidor.company.lawyercard.PackageLawyer.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Chose_Clients {
    @SerializedName("data")
    @Expose
    private List<Obj_Data_Chose_client> data_chose_clients;
    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;
    @SerializedName("user")
    @Expose
    private Obj_User user;

    public List<Obj_Data_Chose_client> getData_chose_clients() {
        return data_chose_clients;
    }

    public void setData_chose_clients(List<Obj_Data_Chose_client> data_chose_clients) {
        this.data_chose_clients = data_chose_clients;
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
     * This Obj_User is a separate class from Ser_Lawyer_Dates.Obj_User and from the Obj_User type
     * that Ser_FirstPage_Lawyer uses. status reads 0 when the key is missing.
     */
    public class Obj_User {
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
