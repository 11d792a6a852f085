/*
 * Gson model pairing an integer type code with a price string. Nothing here gives the code a
 * meaning, and a missing JSON type leaves it 0.
 */
package garvidor.company.lawyercard.PackageClient.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Price {

    @SerializedName("type")
    @Expose
    private int type;

    @SerializedName("price")
    @Expose
    private String price;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
