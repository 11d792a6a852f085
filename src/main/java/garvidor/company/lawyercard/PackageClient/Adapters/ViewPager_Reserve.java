package garvidor.company.lawyercard.PackageClient.Adapters;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import garvidor.company.lawyercard.PackageLawyer.Models.ReserveViewPAgerModel;

/**
 * Pager over the reserve tab models. Each model supplies the fragment, title and image.
 */
public class ViewPager_Reserve extends FragmentPagerAdapter {
    private final List<ReserveViewPAgerModel> mFragmentTabList;

    public ViewPager_Reserve(FragmentManager fm, List<ReserveViewPAgerModel> listMap) {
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
     * Skips super, so the tab fragments stay attached when paged out of range.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    public int getImg(int position) {
        return mFragmentTabList.get(position).getImg();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTabList.get(position).getTitle();
    }
}
