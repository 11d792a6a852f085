/*
 * Models a JSON answer carrying a list of payment rows under data and a meta object. Gson fills
 * the rows as obj_detail instances, each holding a date, a time, a price, a status and a nested
 * Obj_File declared elsewhere.
 */
package garvidor.company.lawyercard.PackageLawyer.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Pay_Detail {

    @SerializedName("data")
    @Expose
    private List<obj_detail> data;

    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;

    public List<obj_detail> getData() {
        return data;
    }

    public void setData(List<obj_detail> data) {
        this.data = data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }

    public static class obj_detail {

        @SerializedName("date")
        @Expose
        private String date;

        @SerializedName("time")
        @Expose
        private String time;

        /**
         * The price is read as text, so any arithmetic on it needs parsing by the caller, and a
         * non-numeric value passes through unchecked.
         */
        @SerializedName("price")
        @Expose
        private String price;

        /**
         * An int code that defaults to 0 when the key is absent, which cannot be told apart from
         * an explicit 0.
         */
        @SerializedName("status")
        @Expose
        private int status;

        /**
         * Null when file is missing or JSON null.
         */
        @SerializedName("file")
        @Expose
        private Obj_File file;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public Obj_File getFile() {
            return file;
        }

        public void setFile(Obj_File file) {
            this.file = file;
        }
    }
}
