/*
 * Supplies the tab items for a RecyclerTabLayout tied to an RtlViewPager whose adapter is a
 * ViewPager_LawyerDates. Everything shown comes from that pager adapter: the tab count, each tab's
 * icon and title, and the count that splits the width. The base class keeps the pager; its
 * getCurrentIndicatorPosition chooses the tab to color, and getViewPager gives the tap handler the
 * pager to turn.
 */
package garvidor.company.lawyercard.PackageLawyer.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.Component.RtlViewPager.RtlViewPager;
import garvidor.company.lawyercard.R;

/**
 * Tabs of Act_LawyerDates: each page's icon and title from its ViewPager_LawyerDates. The tabs share
 * the screen width; the current one is drawn in blue, and a tap turns the pager to that page.
 */
public class Adapter_LawyerDatesTab extends RecyclerTabLayout.Adapter<Adapter_LawyerDatesTab.ViewHolder> {

    private Context continst;
    /**
     * Read once in the constructor; if the pager holds any other adapter type, the cast throws
     * ClassCastException there.
     */
    private ViewPager_LawyerDates mAdapter;

    /**
     * The pager must already hold its ViewPager_LawyerDates.
     */
    public Adapter_LawyerDatesTab(Context context, RtlViewPager viewPager) {
        // The base class keeps the pager, which getViewPager returns later for the tap handler.
        super(viewPager);
        this.continst = context;
        mAdapter = (ViewPager_LawyerDates) viewPager.getAdapter();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_lawyer_dates_tab, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ViewGroup.LayoutParams params = holder.ll_tab.getLayoutParams();
        // Integer division gives equal shares: a width of 1080 over 3 pages makes each tab 360
        // pixels. With 0 pages no row is bound, because getItemCount returns 0.
        params.width = Global.getSizeScreen(continst) / mAdapter.getCount();
        holder.ll_tab.setLayoutParams(params);

        holder.iv_tab.setImageResource(mAdapter.getImg(position));
        holder.tv_tab.setText(mAdapter.getPageTitle(position));
        // Each bind sets one of the two colors, so a holder reused from the highlighted tab goes
        // back to gray.
        if (position == getCurrentIndicatorPosition()) {
            holder.tv_tab.setTextColor(continst.getResources().getColor(R.color.blue_0b68a5));
        } else {
            holder.tv_tab.setTextColor(continst.getResources().getColor(R.color.gray_959595));
        }

        // A tap only moves the pager, so the selected page is still held by the pager and not by
        // this adapter.
        holder.ll_tab.setOnClickListener(v -> getViewPager().setCurrentItem(position));
    }

    @Override
    public int getItemCount() {
        // The tab count follows the pager adapter's page count.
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
