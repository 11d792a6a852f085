/*
 * Gson model for a paged wallet history response: a "meta" object beside a "data" list of
 * Obj_History_Wallet entries.
 */
package garvidor.company.lawyercard.PackageClient.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Meta;

public class Ser_History_Wallet {

    @SerializedName("meta")
    @Expose
    private  Obj_Meta meta;

    /**
     * This is null when "data" is absent. The setter stores the caller's list reference as is.
     */
    @SerializedName("data")
    @Expose
    private List<Obj_History_Wallet> data;



    public List<Obj_History_Wallet> getData() {
        return data;
    }

    public void setData(List<Obj_History_Wallet> data_history_wallets) {
        this.data = data_history_wallets;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }
}
