/*
 * Gson model of one entry holding a title, an amount and a date, each kept as the raw JSON string;
 * an absent key leaves its field null.
 */
package garvidor.company.lawyercard.PackageLawyer.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Detail {

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * The amount is a string, so callers must parse it before doing any arithmetic.
     */
    @SerializedName("amount")
    @Expose
    private String amount;

    @SerializedName("date")
    @Expose
    private String date;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
