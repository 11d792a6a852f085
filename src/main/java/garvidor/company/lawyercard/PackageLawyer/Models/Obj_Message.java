package garvidor.company.lawyercard.PackageLawyer.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One message of a conversation, or a category of the public questions (uuid + title). user: the writer.
 */
public class Obj_Message {

    @SerializedName("uuid")
    @Expose
    private String uuid;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("describe")
    @Expose
    private String describe;

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("sender")
    @Expose
    private boolean sender;

    @SerializedName("file")
    @Expose
    private Obj_Message_File file;

    @SerializedName("user")
    @Expose
    private Ser_List_Client.Obj_user user;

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

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isSender() {
        return sender;
    }

    public void setSender(boolean sender) {
        this.sender = sender;
    }

    public Obj_Message_File getFile() {
        return file;
    }

    public void setFile(Obj_Message_File file) {
        this.file = file;
    }

    public Ser_List_Client.Obj_user getUser() {
        return user;
    }

    public void setUser(Ser_List_Client.Obj_user user) {
        this.user = user;
    }

    public static class Obj_Message_File {

        @SerializedName("path")
        @Expose
        private String _path;

        @SerializedName("type")
        @Expose
        private int _type;

        public String get_path() {
            return _path;
        }

        public void set_path(String _path) {
            this._path = _path;
        }

        public int get_type() {
            return _type;
        }

        public void set_type(int _type) {
            this._type = _type;
        }
    }
}
