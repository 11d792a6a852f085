/*
 * Gson model of a single-case reply. The data key fills one Obj_Lawyer_Case, list fills a list of
 * Obj_List_Lawyer_Case_Detail entries and meta fills an Obj_Meta. Each is null when its key is
 * absent, so callers must check before reading the list.
 */
package garvidor.company.lawyercard.PackageLawyer.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Case_Single {
    @SerializedName("data")
    @Expose
    private Obj_Lawyer_Case obj_lawyer_case ;
    @SerializedName("list")
    @Expose
    private List<Obj_List_Lawyer_Case_Detail> list ;
    @SerializedName("meta")
    @Expose
    private Obj_Meta meta ;

    public Obj_Lawyer_Case getObj_lawyer_case() {
        return obj_lawyer_case;
    }

    public void setObj_lawyer_case(Obj_Lawyer_Case obj_lawyer_case) {
        this.obj_lawyer_case = obj_lawyer_case;
    }

    public List<Obj_List_Lawyer_Case_Detail> getList() {
        return list;
    }

    public void setList(List<Obj_List_Lawyer_Case_Detail> list) {
        this.list = list;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }
}
