/*
 * Model of a title and description pair. Gson fills it from JSON, and Android can carry it between
 * components through a Parcel, written and read back field by field.
 */
package garvidor.company.lawyercard.PackageClient.Models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Parcelable: Frg_Aboutme reads the lists of it back with Bundle.getParcelableArrayList.
 */
public class Obj_Job_and_service implements Parcelable {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * createFromParcel must read the strings in the order writeToParcel writes them: title, then
     * description. Adding a field means changing both methods together, or the values shift into
     * the wrong fields.
     */
    public static final Creator<Obj_Job_and_service> CREATOR = new Creator<Obj_Job_and_service>() {
        @Override
        public Obj_Job_and_service createFromParcel(Parcel in) {
            Obj_Job_and_service item = new Obj_Job_and_service();
            item.title = in.readString();
            item.description = in.readString();
            return item;
        }

        @Override
        public Obj_Job_and_service[] newArray(int size) {
            return new Obj_Job_and_service[size];
        }
    };

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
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
}
