/*
 * Gson model for a dialog: a status flag, a title, a description, a button text, a file URL, an
 * action type, an action uuid and an update time. Each field is mapped to its JSON key by
 * SerializedName. Expose affects it only when Gson is built to exclude unexposed fields. Gson
 * fills the fields by reflection, so the getters and setters are for app code only.
 */
package garvidor.company.lawyercard.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_DialogFirstApp {
    /**
     * A missing or null JSON status leaves this false, and the other fields stay null.
     */
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("button_text")
    @Expose
    private String button_text;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("file_url")
    @Expose
    private String file_url;
    @SerializedName("action_type")
    @Expose
    private String action_type;
    @SerializedName("action_uuid")
    @Expose
    private String action_uuid;

    /**
     * The updated_at accessors sit above their field; declaration order makes no difference to
     * Gson's mapping.
     */
    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    @SerializedName("updated_at")
    @Expose
    private String updated_at;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getButton_text() {
        return button_text;
    }

    public void setButton_text(String button_text) {
        this.button_text = button_text;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public String getAction_type() {
        return action_type;
    }

    public void setAction_type(String action_type) {
        this.action_type = action_type;
    }

    public String getAction_uuid() {
        return action_uuid;
    }

    public void setAction_uuid(String action_uuid) {
        this.action_uuid = action_uuid;
    }
}
