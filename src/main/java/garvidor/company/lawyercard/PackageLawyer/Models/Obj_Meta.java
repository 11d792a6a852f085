package garvidor.company.lawyercard.PackageLawyer.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Meta {

    @SerializedName("per_page")
    @Expose
    private int perPage;

    /**
     * Same value as getPerPage(); the lawyer lists and the client's lawyer lists read it under this name.
     */
    public int getPer_page() {
        return perPage;
    }

    public int getPerPage() {
        return perPage;
    }

    public void setPerPage(int perPage) {
        this.perPage = perPage;
    }
}
