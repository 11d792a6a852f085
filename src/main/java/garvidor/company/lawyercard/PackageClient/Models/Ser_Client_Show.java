/*
 * Gson wrapper whose top-level "data" object becomes an Obj_Client_Show.
 */
package garvidor.company.lawyercard.PackageClient.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Client_Show {
    @SerializedName("data")
    @Expose
    private Obj_Client_Show obj_client_show;

    public Obj_Client_Show getObj_client_show() {
        return obj_client_show;
    }

    public void setObj_client_show(Obj_Client_Show obj_client_show) {
        this.obj_client_show = obj_client_show;
    }
}
