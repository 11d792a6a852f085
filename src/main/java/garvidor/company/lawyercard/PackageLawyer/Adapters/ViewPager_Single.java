package garvidor.company.lawyercard.PackageLawyer.Adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager over fragments added one by one. The add order gives the page indexes.
 */
public class ViewPager_Single extends FragmentPagerAdapter {
    private final List<Fragment> mFragmentList = new ArrayList<>();

    public ViewPager_Single(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    /**
     * Does not notify the pager. Add every page before setAdapter.
     */
    public void addFragments(Fragment fragment) {
        mFragmentList.add(fragment);
    }
}
