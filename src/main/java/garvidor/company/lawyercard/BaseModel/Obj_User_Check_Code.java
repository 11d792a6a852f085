/*
 * Gson model of the check-code result: the session values api_token and uuid, the user's role,
 * name and family, and a rule_url. Each field is read and written under its @SerializedName key. A
 * key missing from the JSON leaves a String field null and role 0.
 */
package garvidor.company.lawyercard.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "data" of user/check_code. A user whose name is still empty has not registered yet.
 */
public class Obj_User_Check_Code {

    @SerializedName("api_token")
    @Expose
    private String api_token;

    @SerializedName("uuid")
    @Expose
    private String uuid;

    /**
     * Stays 0 when the answer has no role key, so 0 cannot be told apart from a missing role.
     */
    @SerializedName("role")
    @Expose
    private int role;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("family")
    @Expose
    private String family;

    @SerializedName("rule_url")
    @Expose
    private String rule_url;

    public String getApi_token() {
        return api_token;
    }

    public void setApi_token(String api_token) {
        this.api_token = api_token;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFamily() {
        return family;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public String getRule_url() {
        return rule_url;
    }

    public void setRule_url(String rule_url) {
        this.rule_url = rule_url;
    }
}
