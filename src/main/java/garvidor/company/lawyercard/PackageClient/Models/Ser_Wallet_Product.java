/*
 * Gson wrapper whose "data" array becomes a list of Obj_Pay_Cafebazaar entries, or null when the
 * key is missing.
 */
package garvidor.company.lawyercard.PackageClient.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Wallet_Product {
    @SerializedName("data")
    @Expose
    private List<Obj_Pay_Cafebazaar> data;

    public List<Obj_Pay_Cafebazaar> getData() {
        return data;
    }

    public void setData(List<Obj_Pay_Cafebazaar> data) {
        this.data = data;
    }
}
