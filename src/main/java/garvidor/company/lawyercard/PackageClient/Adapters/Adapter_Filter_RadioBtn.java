/*
 * Shows parent specialties as a single-choice list and reports the pick to a host. setData and
 * setListener have to be called before the list is laid out or tapped, since getItemCount reads
 * the list and the click handler calls the listener directly. A tap writes the row's id into
 * category_id, redraws all rows so each one's check is recomputed from that id in
 * onBindViewHolder, then passes the position and the whole list to the listener.
 */
package garvidor.company.lawyercard.PackageClient.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Data_Specialties;
import garvidor.company.lawyercard.R;

/**
 * Parent specialties as radio buttons: at most one is checked. category_id holds the checked
 * item's id, or -1 while none is checked.
 */
public class Adapter_Filter_RadioBtn extends RecyclerView.Adapter<Adapter_Filter_RadioBtn.ViewHolder> {

    private Context continst;
    private List<Obj_Data_Specialties> listinfo;
    private OnclickListener listener;
    /**
     * Public, so the host can read the pick, or set it before the rows bind to preselect the item
     * with that id.
     */
    public int category_id = -1;

    public Adapter_Filter_RadioBtn(Context context) {
        this.continst = context;
    }

    public List<Obj_Data_Specialties> getData() {
        return listinfo;
    }

    public void setData(List<Obj_Data_Specialties> listinfo) {
        this.listinfo = listinfo;
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_filter_radiobtn, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.rb_specialty.setText(listinfo.get(position).getTitle());
        // Set on every bind, so a recycled row that was checked for another item is unchecked
        // here.
        holder.rb_specialty.setChecked(listinfo.get(position).getId() == category_id);

        // The check follows category_id, so the rows are redrawn to uncheck the previous one.
        holder.rb_specialty.setOnClickListener(v -> {
            category_id = listinfo.get(position).getId();
            notifyDataSetChanged();
            // category_id already holds the new id when the listener runs.
            listener.OnclickSpecialitiesParent(position, listinfo);
        });
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rb_specialty)
        RadioButton rb_specialty;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnclickListener {
        void OnclickSpecialitiesParent(int position, List<Obj_Data_Specialties> listinfo);
    }
}
