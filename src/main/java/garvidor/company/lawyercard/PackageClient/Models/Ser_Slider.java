/*
 * Gson model of one slider item: an image path string plus a nested Detail. Detail holds an
 * Obj_File, an integer action_type and an action_id string. The Java field imagePath is tied to
 * the JSON key image_path through @SerializedName.
 */
package garvidor.company.lawyercard.PackageClient.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import garvidor.company.lawyercard.PackageLawyer.Models.Obj_File;

public class Ser_Slider {

    @SerializedName("image_path")
    @Expose
    private String imagePath;

    @SerializedName("detail")
    @Expose
    private Detail detail;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    public static class Detail {

        @SerializedName("file")
        @Expose
        private Obj_File file;

        /**
         * A primitive int, so an absent key reads as 0. Nothing here assigns meanings to its
         * values.
         */
        @SerializedName("action_type")
        @Expose
        private int action_type;

        /**
         * action_id stays a string and is not parsed into a number.
         */
        @SerializedName("action_id")
        @Expose
        private String action_id;

        public Obj_File getFile() {
            return file;
        }

        public void setFile(Obj_File file) {
            this.file = file;
        }

        public int getAction_type() {
            return action_type;
        }

        public void setAction_type(int action_type) {
            this.action_type = action_type;
        }

        public String getAction_id() {
            return action_id;
        }

        public void setAction_id(String action_id) {
            this.action_id = action_id;
        }
    }
}
