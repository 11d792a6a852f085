/*
 * Lists Obj_Schedule entries as rows. Each day index is turned into a Persian day name through
 * DAYS, and the time range is built from from_time and to_time. The list comes in through setData
 * and can be read back with getData. The rows have no click handling.
 */
package garvidor.company.lawyercard.PackageClient.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.company.lawyercard.PackageClient.Models.Obj_Schedule;
import garvidor.company.lawyercard.R;

/**
 * A lawyer's office hours as the client sees them: the day's name and its from/to times.
 */
public class Adapter_scedule_lawyer extends RecyclerView.Adapter<Adapter_scedule_lawyer.ViewHolder> {

    /**
     * Day index as the server sends it: 0 is Saturday, 6 is Friday.
     */
    private static final String[] DAYS = {"شنبه", "یک شنبه", "دو شنبه", "سه شنبه", "چهارشنبه", "پنج شنبه", "جمعه"};

    /**
     * The context only supplies the LayoutInflater.
     */
    private Context continst;
    private List<Obj_Schedule> listinfo;

    public Adapter_scedule_lawyer(Context context) {
        this.continst = context;
    }

    /**
     * Hands back the stored list reference.
     */
    public List<Obj_Schedule> getData() {
        return listinfo;
    }

    public void setData(List<Obj_Schedule> listinfo) {
        // Stores the list without notifying; the caller must refresh the view.
        this.listinfo = listinfo;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_scedule_lawyer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // getDay is used directly as an array index, so any value outside 0 to 6 throws
        // ArrayIndexOutOfBoundsException; for example, 2 shows the third name.
        holder.tv_day.setText(DAYS[listinfo.get(position).getDay()]);
        // Fixed Persian words are placed before from_time and between it and to_time, so times a
        // and b read as the from-word, a, the to-word, b.
        holder.tv_time.setText("از " + listinfo.get(position).getFrom_time() + " تا " + listinfo.get(position).getTo_time());
    }

    @Override
    public int getItemCount() {
        // The count comes from listinfo, so setData must come first.
        return listinfo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_day)
        TextView tv_day;
        @BindView(R.id.tv_time)
        TextView tv_time;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
