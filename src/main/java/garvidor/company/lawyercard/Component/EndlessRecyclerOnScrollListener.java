package garvidor.company.lawyercard.Component;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onLoadMore with the next page number once scrolling comes within visibleThreshold items of
 * the end.
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    public static String TAG = "EndlessRecyclerOnScrollListener";
    int visibleItemCount;
    int totalItemCount;
    int firstVisibleItem;
    private int previousTotal = 0; // The total number of items in the dataset after the last load
    private boolean loading = true; // True if we are still waiting for the last set of data to load.
    private int visibleThreshold = 10; // The minimum amount of items to have below your current scroll position before loading more.
    private int current_page = 1;

    private LinearLayoutManager mLinearLayoutManager;

    public EndlessRecyclerOnScrollListener(LinearLayoutManager linearLayoutManager) {
        this.mLinearLayoutManager = linearLayoutManager;
    }

    public EndlessRecyclerOnScrollListener(LinearLayoutManager linearLayoutManager, int numbervisible) {
        this.mLinearLayoutManager = linearLayoutManager;
        this.visibleThreshold = numbervisible;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

       visibleItemCount = recyclerView.getChildCount();
       totalItemCount = mLinearLayoutManager.getItemCount();
        firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
        // loading starts true, so the first scroll only records the initial count. Another load is
        // allowed only after the item count grows beyond previousTotal. If a load adds no items,
        // no further load fires.
        if (loading) {
            if (totalItemCount > previousTotal) {
                loading = false;
                previousTotal = totalItemCount;
            }
        }
        // With 30 items, 8 attached children, the first visible item at 12 and a threshold of 10,
        // the check is 30-8=22 ≤ 22, so the next page is requested.
        if (!loading &&( totalItemCount-visibleItemCount)<=(firstVisibleItem + visibleThreshold)) {


            // End has been reached
            current_page++;

            // current_page starts at 1, so the first call receives 2.
            onLoadMore(current_page);
            loading = true;
        }
    }

    public abstract void onLoadMore(int current_page);

}
