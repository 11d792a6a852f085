package garvidor.company.lawyercard.PackageLawyer.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Accunt_Extend {

    @SerializedName("data")
    @Expose
    private List<Obj_data> data;

    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;

    @SerializedName("remaining_count")
    @Expose
    private int remaining_count;

    public List<Obj_data> getData() {
        return data;
    }

    public void setData(List<Obj_data> data) {
        this.data = data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }

    public int getRemaining_count() {
        return remaining_count;
    }

    public void setRemaining_count(int remaining_count) {
        this.remaining_count = remaining_count;
    }

    public static class Obj_data {

        @SerializedName("uuid")
        @Expose
        private String uuid;

        @SerializedName("month")
        @Expose
        private int month;

        @SerializedName("price")
        @Expose
        private String price;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
