/*
 * Gson wrapper that reads the reply's "data" object into an Obj_User_Check_Code; the field is null
 * when the key is absent.
 */
package garvidor.company.lawyercard.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_User_Check_Code {

    @SerializedName("data")
    @Expose
    private Obj_User_Check_Code obj_user_check_code;

    public Obj_User_Check_Code getObj_user_check_code() {
        return obj_user_check_code;
    }

    public void setObj_user_check_code(Obj_User_Check_Code obj_user_check_code) {
        this.obj_user_check_code = obj_user_check_code;
    }
}
