/*
 * Feeds a RecyclerTabLayout with one tab per page of the ViewPager, reading titles, images and the
 * count from its ViewPager_Reserve adapter. The pager must already have that adapter when this is
 * constructed, since the constructor casts and stores it once; tabs follow it from then on, and a
 * tap moves the pager to the tab's page.
 */
package garvidor.company.lawyercard.PackageClient.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import garvidor.company.lawyercard.R;

/**
 * Tab strip of Act_Reserve. One tab per page of the pager's ViewPager_Reserve, with the page's
 * image and title; a tap selects the page and the current page's tab is highlighted.
 */
public class Adapter_RecyclerReserveTab extends RecyclerTabLayout.Adapter<Adapter_RecyclerReserveTab.ViewHolder> {

    private Context continst;
    private ViewPager_Reserve mAdapter;

    public Adapter_RecyclerReserveTab(Context context, ViewPager viewPager) {
        super(viewPager);
        this.continst = context;
        // A pager with no adapter gives null here, and an adapter of another class makes the cast
        // throw.
        mAdapter = (ViewPager_Reserve) viewPager.getAdapter();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_tab_reserve, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tv_tab.setText(mAdapter.getPageTitle(position));
        holder.iv_tab.setImageResource(mAdapter.getImg(position));

        // The highlight is recomputed on every bind from the layout's indicator position, so a
        // rebound recycled tab never keeps the old colour.
        if (position == getCurrentIndicatorPosition()) {
            holder.tv_tab.setTextColor(continst.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.tv_tab.setTextColor(continst.getResources().getColor(R.color.gray_959595));
        }

        // Tabs do not track the selection themselves; they only move the pager to their page.
        holder.ll_tab.setOnClickListener(v -> getViewPager().setCurrentItem(position));
    }

    @Override
    public int getItemCount() {
        return mAdapter.getCount();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_tab)
        LinearLayout ll_tab;
        @BindView(R.id.iv_tab)
        ImageView iv_tab;
        @BindView(R.id.tv_tab)
        TextView tv_tab;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
