/*
 * Gson model holding one text, siteLink, read from the JSON key of the same name; it is null when
 * absent.
 */
package garvidor.company.lawyercard.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Get_SiteLink {

    @SerializedName("siteLink")
    @Expose
    private String siteLink;

    public String getSiteLink() {
        return siteLink;
    }

    public void setSiteLink(String siteLink) {
        this.siteLink = siteLink;
    }
}
