/*
 * Wraps a specialties response whose "data" becomes a list of Obj_Data_Specialties, while also
 * serving as a LayoutItemType for the recycler tree view.
 */
package garvidor.company.lawyercard.PackageLawyer.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.company.lawyercard.Component.RecyclerTreeView.LayoutItemType;

public  class Ser_Select_Specialties  implements LayoutItemType {

    public Ser_Select_Specialties() {

    }

    /**
     * Every instance reports layout id 0, and nothing in this class varies that value.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }
    @Expose
    @SerializedName("data")
    private List<Obj_Data_Specialties> data;

    public List<Obj_Data_Specialties> getData() {
        return data;
    }

    public void setData(List<Obj_Data_Specialties> data) {
        this.data = data;
    }


}
