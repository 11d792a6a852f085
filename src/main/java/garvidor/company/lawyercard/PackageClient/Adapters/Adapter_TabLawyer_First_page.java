/*
 * Builds the tab strip that sits above a ViewPager whose adapter is a ViewPager_LawyerDates. The
 * tab count and tab titles both come from that pager adapter, so tabs and pages stay in step. Each
 * bind colours the tab at the indicator position with colorPrimary and every other tab gray.
 * Tapping a tab moves the pager to that page.
 */
package garvidor.company.lawyercard.PackageClient.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import garvidor.company.lawyercard.PackageLawyer.Adapters.ViewPager_LawyerDates;
import garvidor.company.lawyercard.R;

/**
 * Tab strip of the home screen's lawyer lists. One tab per page of the pager's ViewPager_LawyerDates,
 * titled by the page; a tap selects the page and the current page's tab is highlighted.
 */
public class Adapter_TabLawyer_First_page extends RecyclerTabLayout.Adapter<Adapter_TabLawyer_First_page.ViewHolder> {

    private Context continst;
    private ViewPager_LawyerDates mAdapter;

    /**
     * The pager must already have its adapter, and it must be a ViewPager_LawyerDates; otherwise
     * the cast throws. It is read only once, so a later setAdapter on the pager is not seen.
     */
    public Adapter_TabLawyer_First_page(Context context, ViewPager viewPager) {
        super(viewPager);
        this.continst = context;
        mAdapter = (ViewPager_LawyerDates) viewPager.getAdapter();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_tab_first_page, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Tab text is the page title at the same position.
        holder.tv_tab.setText(mAdapter.getPageTitle(position));

        // getCurrentIndicatorPosition comes from RecyclerTabLayout.Adapter. The colour is chosen
        // only when the row is bound, so it changes only when the tab is bound again.
        if (position == getCurrentIndicatorPosition()) {
            holder.tv_tab.setTextColor(continst.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.tv_tab.setTextColor(continst.getResources().getColor(R.color.gray_959595));
        }

        // Selecting the page goes through the ViewPager returned by the base class, the same pager
        // passed to the constructor.
        holder.tv_tab.setOnClickListener(v -> getViewPager().setCurrentItem(position));
    }

    @Override
    public int getItemCount() {
        // One tab per page of the pager adapter.
        return mAdapter.getCount();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_tab)
        TextView tv_tab;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
