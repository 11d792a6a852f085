/*
 * Gson model of a call answer. call_id and access_token map onto camel-case fields through
 * @SerializedName, so renaming the Java fields does not change the JSON keys.
 */
package garvidor.company.lawyercard.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Call {

    @SerializedName("call_id")
    @Expose
    private String callId;

    @SerializedName("access_token")
    @Expose
    private String accessToken;

    public String getCallId() {
        return callId;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
