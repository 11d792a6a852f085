/*
 * Supplies a ViewPager with fragment pages, tab titles and tab images from a list of
 * LawyerDatesViewPagerModel entries, one entry per page index. The caller's list is kept as is,
 * and addFragment appends to that same list, so the caller's list and the page count change
 * together.
 */
package garvidor.company.lawyercard.PackageLawyer.Adapters;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import garvidor.company.lawyercard.PackageLawyer.Models.LawyerDatesViewPagerModel;

public class ViewPager_LawyerDates extends FragmentPagerAdapter {
    private final List<LawyerDatesViewPagerModel> mFragmentTabList;


    public ViewPager_LawyerDates(FragmentManager fm, List<LawyerDatesViewPagerModel> listMap) {
        super(fm);
        mFragmentTabList = listMap;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentTabList.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return mFragmentTabList.size();
    }

    /**
     * The empty body keeps FragmentPagerAdapter from detaching a page's fragment when it leaves
     * the window, so pages that are scrolled away stay in place.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    public void addFragment(LawyerDatesViewPagerModel tabLayoutModel) {
        mFragmentTabList.add(tabLayoutModel);
    }
    public int getImg(int position) {
        return mFragmentTabList.get(position).getImg();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTabList.get(position).getTitle();
    }
}
