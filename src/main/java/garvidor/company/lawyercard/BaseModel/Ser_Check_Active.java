/*
 * Gson model whose only key is data, which holds an int status and a msg text. Without a data key
 * getData returns null, so readers must check it before use.
 */
package garvidor.company.lawyercard.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Check_Active {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static so Gson can build it without an outer Ser_Check_Active instance.
     */
    public static class Data {

        @SerializedName("status")
        @Expose
        private int status;

        @SerializedName("msg")
        @Expose
        private String msg;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
