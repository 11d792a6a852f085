/*
 * Gson model of a specialty tree: each node has an integer id, a title and a list of child nodes
 * of the same type, read recursively from nested children arrays. A missing children key leaves
 * the list null rather than empty, so code that walks the tree must check for null.
 */
package garvidor.company.lawyercard.PackageLawyer.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Obj_Data_Specialties {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("children")
    @Expose
    private List<Obj_Data_Specialties> children;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Obj_Data_Specialties> getChildren() {
        return children;
    }

    public void setChildren(List<Obj_Data_Specialties> children) {
        this.children = children;
    }
}
