/*
 * Models a JSON answer whose data key holds a list of push settings; each Obj_Push row carries a
 * uuid, a title and an int status that Gson binds from the matching keys.
 */
package garvidor.company.lawyercard.PackageLawyer.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_PushSetting_List {

    @SerializedName("data")
    @Expose
    private List<Obj_Push> data;

    public List<Obj_Push> getData() {
        return data;
    }

    public void setData(List<Obj_Push> data) {
        this.data = data;
    }

    public static class Obj_Push {

        @SerializedName("uuid")
        @Expose
        private String uuid;

        @SerializedName("title")
        @Expose
        private String title;

        /**
         * An int, not a boolean, so a JSON true or false here makes Gson fail to parse the whole
         * answer; a missing key gives 0.
         */
        @SerializedName("status")
        @Expose
        private int status;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
