/*
 * Gson model with two optional parts: a "resumes" list of job and service entries and a single
 * "file" object.
 */
package garvidor.company.lawyercard.PackageClient.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.company.lawyercard.PackageLawyer.Models.Obj_File;

public class Obj_My_TopMember {
    @SerializedName("resumes")
    @Expose
    private List<Obj_Job_and_service> resumes;
    /**
     * Each part stays null when its key is missing from the JSON.
     */
    @SerializedName("file")
    @Expose
    private Obj_File file;

    public Obj_File getFile() {
        return file;
    }

    public void setFile(Obj_File file) {
        this.file = file;
    }

    public List<Obj_Job_and_service> getResumes() {
        return resumes;
    }

    public void setResumes(List<Obj_Job_and_service> resumes) {
        this.resumes = resumes;
    }
}
