/*
 * Maps a list response in which "data" becomes a list of Obj_Data_listFolders and "meta" an
 * Obj_Meta block, and "user" reuses the nested user type declared in Ser_List_Client.
 */
package garvidor.company.lawyercard.PackageLawyer.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_ListFolders {

    @Expose
    @SerializedName("meta")
    private Obj_Meta meta;

    @Expose
    @SerializedName("data")
    private List<Obj_Data_listFolders> dataListFolders;

    /**
     * The user block is typed as Ser_List_Client.Obj_user, so any change to that nested class also
     * changes how this key is parsed here.
     */
    @Expose
    @SerializedName("user")
    private Ser_List_Client.Obj_user obj_user;

    public Ser_List_Client.Obj_user getObj_user() {
        return obj_user;
    }

    public void setObj_user(Ser_List_Client.Obj_user obj_user) {
        this.obj_user = obj_user;
    }

    public List<Obj_Data_listFolders> getDataListFolders() {
        return dataListFolders;
    }

    public void setDataListFolders(List<Obj_Data_listFolders> dataListFolders) {
        this.dataListFolders = dataListFolders;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }
}
