/*
 * Plain holder for one ViewPager page: a title, an f_uuid string, an int img and the Fragment to
 * show. Nothing here is mapped from JSON, and callers fill it through its setters.
 */
package garvidor.company.lawyercard.PackageLawyer.Models;

import androidx.fragment.app.Fragment;

public class LawyerDatesViewPagerModel {

    private String title , f_uuid;
    private int img;
    private Fragment fragment;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getF_uuid() {
        return f_uuid;
    }

    public void setF_uuid(String f_uuid) {
        this.f_uuid = f_uuid;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }
}
