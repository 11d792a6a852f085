/*
 * Gson model of one wallet history entry. The four fields are filled from the JSON keys named in
 * their @SerializedName annotations, and each field has a plain getter and setter.
 */
package garvidor.company.lawyercard.PackageClient.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One wallet movement: type 0 = charge, 1 = payment.
 */
public class Obj_History_Wallet {

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * The amount arrives and stays as text. Nothing here parses it or does arithmetic on it, so
     * callers must convert it themselves.
     */
    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("type")
    @Expose
    private int type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
