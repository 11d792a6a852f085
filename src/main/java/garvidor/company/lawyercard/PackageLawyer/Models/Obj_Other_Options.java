package garvidor.company.lawyercard.PackageLawyer.Models;

/**
 * One tile of the lawyer's home grid (not read from JSON).
 */
public class Obj_Other_Options {

    private int id;

    private String name;

    private int img;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }
}
