/*
 * Gson model of a folder list entry: uuid, subject, case number and receipt date, all strings
 * mapped from the snake_case JSON keys. The receipt date is kept as raw text, and any key absent
 * from the JSON leaves its field null.
 */
package garvidor.company.lawyercard.PackageLawyer.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Data_listFolders {

    @SerializedName("uuid")
    @Expose
    private String uuid;

    @SerializedName("subject")
    @Expose
    private String subject;

    /**
     * Held as a string, so leading zeros or separators in the case number are kept as sent.
     */
    @SerializedName("case_number")
    @Expose
    private String case_number;

    @SerializedName("receipt_date")
    @Expose
    private String receipt_date;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getCase_number() {
        return case_number;
    }

    public void setCase_number(String case_number) {
        this.case_number = case_number;
    }

    public String getReceipt_date() {
        return receipt_date;
    }

    public void setReceipt_date(String receipt_date) {
        this.receipt_date = receipt_date;
    }
}
