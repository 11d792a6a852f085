/*
 * Gson model of a reply whose contact details sit under a top-level data object. The nested Data
 * class holds a list of Obj_Schedule slots and five text fields: phone, address, instagram,
 * telegram and website. Callers reach all of them through getData() first.
 */
package garvidor.company.lawyercard.PackageClient.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SerSingle_Contactus_lawyer {

    /**
     * If the JSON lacks data, getData returns null, so chained calls such as getData().getPhone()
     * need a null check.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * The getter returns this field itself, which holds the list Gson built. The field is
         * null, not an empty list, when the key is missing.
         */
        @SerializedName("schedules")
        @Expose
        private List<Obj_Schedule> schedules;

        @SerializedName("phone")
        @Expose
        private String phone;

        @SerializedName("address")
        @Expose
        private String address;

        /**
         * The social fields are plain strings. Nothing here turns them into links or checks their
         * format.
         */
        @SerializedName("instagram")
        @Expose
        private String instagram;

        @SerializedName("telegram")
        @Expose
        private String telegram;

        @SerializedName("website")
        @Expose
        private String website;

        public List<Obj_Schedule> getSchedules() {
            return schedules;
        }

        public void setSchedules(List<Obj_Schedule> schedules) {
            this.schedules = schedules;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getInstagram() {
            return instagram;
        }

        public void setInstagram(String instagram) {
            this.instagram = instagram;
        }

        public String getTelegram() {
            return telegram;
        }

        public void setTelegram(String telegram) {
            this.telegram = telegram;
        }

        public String getWebsite() {
            return website;
        }

        public void setWebsite(String website) {
            this.website = website;
        }
    }
}
