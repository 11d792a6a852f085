/*
 * Gson model for a single-lawyer response, where every field sits inside the "data" object and is
 * read through the inner Data class. Data carries profile text, rating and presence, job, service,
 * price and specialty lists, upload limits, and request-creation status. Boxed fields stay null
 * when a key is missing, while primitive fields fall back to zero, so callers must treat the two
 * kinds differently.
 */
package garvidor.company.lawyercard.PackageClient.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SerSingle_Lawyer {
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
     * Data is a non-static inner class, so code that builds one by hand needs an enclosing
     * instance, as in lawyer.new Data(), and then passes it to setData.
     */
    public class Data {
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("family")
        @Expose
        private String family;
        /**
         * The boxed Integer fields (rate, presence, bookmark, in_person_duration) are null when
         * the key is absent or JSON null, so unboxing them into an int without a check throws
         * NullPointerException.
         */
        @SerializedName("rate")
        @Expose
        private Integer rate;
        @SerializedName("biography")
        @Expose
        private String biography;
        @SerializedName("wallet")
        @Expose
        private String wallet;
        /**
         * Each list field is null when its key is absent and an empty list when the JSON holds an
         * empty array, so callers must handle both.
         */
        @SerializedName("jobs")
        @Expose
        private List<Obj_Job_and_service> jobs = null;
        @SerializedName("topMember")
        @Expose
        private Obj_My_TopMember topMember = null;
        @SerializedName("suggestedService")
        @Expose
        private List<Obj_Job_and_service> suggestedService = null;
        @SerializedName("prices")
        @Expose
        private List<Obj_Price> prices = null;
        @SerializedName("presence")
        @Expose
        private Integer presence;
        @SerializedName("specialties")
        @Expose
        private List<Obj_Specialty> specialties = null;
        @SerializedName("durationList")
        @Expose
        private List<String> durationList = null;

        /**
         * The type is long, so a size above the int range still fits. If the key is missing, the
         * value stays 0, as do the other primitive fields.
         */
        @SerializedName("max_upload_size")
        @Expose
        private long max_upload_size;

        @SerializedName("max_upload_count")
        @Expose
        private int max_upload_count;

        @SerializedName("bookmark")
        @Expose
        private Integer bookmark;

        @SerializedName("avatar")
        @Expose
        private String avatar;

        /**
         * This is kept as a raw int rather than a boolean, and getOnline and isOnline both return
         * it.
         */
        @SerializedName("online")
        @Expose
        private int online;

        /**
         * This is a raw int code. The class gives its values no meaning; the matching text arrives
         * in messageCreateRequest.
         */
        @SerializedName("status_create_request")
        @Expose
        private int statusCreateRequest;

        @SerializedName("message_create_request")
        @Expose
        private String messageCreateRequest;

        @SerializedName("discuss_count")
        @Expose
        private int discuss_count;

        @SerializedName("in_person_duration")
        @Expose
        private Integer in_person_duration;

        public int getOnline() {
            return online;
        }

        public int getDiscuss_count() {
            return discuss_count;
        }

        public void setDiscuss_count(int discuss_count) {
            this.discuss_count = discuss_count;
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

        public Integer getRate() {
            return rate;
        }

        public void setRate(Integer rate) {
            this.rate = rate;
        }

        public String getBiography() {
            return biography;
        }

        public void setBiography(String biography) {
            this.biography = biography;
        }

        public List<Obj_Job_and_service> getJobs() {
            return jobs;
        }

        public void setJobs(List<Obj_Job_and_service> jobs) {
            this.jobs = jobs;
        }

        public Obj_My_TopMember getTopMember() {
            return topMember;
        }

        public void setTopMember(Obj_My_TopMember topMember) {
            this.topMember = topMember;
        }

        public List<Obj_Job_and_service> getSuggestedService() {
            return suggestedService;
        }

        public void setSuggestedService(List<Obj_Job_and_service> suggestedService) {
            this.suggestedService = suggestedService;
        }

        public Integer getPresence() {
            return presence;
        }

        public void setPresence(Integer presence) {
            this.presence = presence;
        }

        public Integer getBookmark() {
            return bookmark;
        }

        public void setBookmark(Integer bookmark) {
            this.bookmark = bookmark;
        }

        public List<Obj_Price> getPrices() {
            return prices;
        }

        public void setPrices(List<Obj_Price> prices) {
            this.prices = prices;
        }

        public String getWallet() {
            return wallet;
        }

        public void setWallet(String wallet) {
            this.wallet = wallet;
        }

        public List<Obj_Specialty> getSpecialties() {
            return specialties;
        }

        public void setSpecialties(List<Obj_Specialty> specialties) {
            this.specialties = specialties;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public List<String> getDurationList() {
            return durationList;
        }

        public void setDurationList(List<String> durationList) {
            this.durationList = durationList;
        }

        public long getMax_upload_size() {
            return max_upload_size;
        }

        public void setMax_upload_size(long max_upload_size) {
            this.max_upload_size = max_upload_size;
        }

        public int getMax_upload_count() {
            return max_upload_count;
        }

        public void setMax_upload_count(int max_upload_count) {
            this.max_upload_count = max_upload_count;
        }

        public void setOnline(int online) {
            this.online = online;
        }

        /**
         * This returns the same int field as getOnline, despite the is prefix.
         */
        public int isOnline() {
            return online;
        }

        public void setStatusCreateRequest(int statusCreateRequest) {
            this.statusCreateRequest = statusCreateRequest;
        }

        public int getStatusCreateRequest() {
            return statusCreateRequest;
        }

        public void setMessageCreateRequest(String messageCreateRequest) {
            this.messageCreateRequest = messageCreateRequest;
        }

        public String getMessageCreateRequest() {
            return messageCreateRequest;
        }

        public void setIn_person_duration(Integer in_person_duration) {
            this.in_person_duration = in_person_duration;
        }

        public Integer getIn_person_duration() {
            return in_person_duration;
        }
    }
}
