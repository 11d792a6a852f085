/*
 * Gson model of a lawyer's legal details. file_number, proxies, history and grade are read as
 * strings. It also holds two lists: specialty of Obj_Specialty entries and price of obj_price
 * entries.
 */
package garvidor.company.lawyercard.PackageLawyer.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Obj_Lawyer_Legal {
    @SerializedName("file_number")
    @Expose
    private String file_number;
    @SerializedName("specialty")
    @Expose
    private List<Obj_Specialty> specialty;
    /**
     * Each JSON array element under price becomes one obj_price holding a price string and an int
     * type. The list is null when the key is missing.
     */
    @SerializedName("price")
    @Expose
    private List<obj_price> price;
    @SerializedName("proxies")
    @Expose
    private String proxies;
    @SerializedName("history")
    @Expose
    private String history ;
    @SerializedName("grade")
    @Expose
    private String grade;

    public String getFile_number() {
        return file_number;
    }

    public void setFile_number(String file_number) {
        this.file_number = file_number;
    }

    public List<Obj_Specialty> getSpecialty() {
        return specialty;
    }

    public void setSpecialty(List<Obj_Specialty> specialty) {
        this.specialty = specialty;
    }

    public List<obj_price> getPrice() {
        return price;
    }

    public void setPrice(List<obj_price> price) {
        this.price = price;
    }

    public String getProxies() {
        return proxies;
    }

    public void setProxies(String proxies) {
        this.proxies = proxies;
    }

    public String getHistory() {
        return history;
    }

    public void setHistory(String history) {
        this.history = history;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    /**
     * Holds one price entry. price keeps the String sent by the server and is not parsed to a
     * number. type is an int code this class gives no meaning to, and it reads 0 when the key is
     * absent.
     */
    public class obj_price{
        @SerializedName("price")
        @Expose
        private String price ;

        @SerializedName("type")
        @Expose
        private int type ;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
