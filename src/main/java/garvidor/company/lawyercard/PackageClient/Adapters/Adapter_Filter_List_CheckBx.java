/*
 * Shows Obj_Data_Specialties as checkboxes and tracks the checked ids in a list owned by the
 * adapter. Each tap updates that list from the checkbox state, and each bind restores the state
 * from it, so recycled rows show the right check. getSpecialties_id hands out the live list
 * itself.
 */
package garvidor.company.lawyercard.PackageClient.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Data_Specialties;
import garvidor.company.lawyercard.R;

/**
 * Child specialties as checkboxes. The ids of the checked items are kept in specialties_id, in
 * the order they were checked, and read by the screen on submit.
 */
public class Adapter_Filter_List_CheckBx extends RecyclerView.Adapter<Adapter_Filter_List_CheckBx.ViewHolder> {

    private Context continst;
    private List<Obj_Data_Specialties> listinfo;
    /**
     * Starts empty and holds no duplicates. Entries survive setData, so ids checked under an
     * earlier list stay selected.
     */
    private List<Integer> specialties_id;
    private OnclickListener listener;

    public Adapter_Filter_List_CheckBx(Context context) {
        this.continst = context;
        specialties_id = new ArrayList<>();
    }

    public List<Obj_Data_Specialties> getData() {
        return listinfo;
    }

    public void setData(List<Obj_Data_Specialties> listinfo) {
        this.listinfo = listinfo;
    }

    public List<Integer> getSpecialties_id() {
        return specialties_id;
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_filter_checkbox, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.cb_specialty.setText(listinfo.get(position).getTitle());
        // setChecked does not fire the click listener, so restoring the state here leaves
        // specialties_id unchanged.
        holder.cb_specialty.setChecked(specialties_id.contains(listinfo.get(position).getId()));

        holder.cb_specialty.setOnClickListener(v -> {
            // Integer, not int, so remove below takes the object overload and drops the matching
            // id rather than the element at that index. For example, with ids [5, 9], unchecking 9
            // leaves [5].
            Integer id = listinfo.get(position).getId();
            // By the time onClick runs the CheckBox has already toggled, so isChecked gives the
            // new state.
            if (holder.cb_specialty.isChecked()) {
                if (!specialties_id.contains(id))
                    specialties_id.add(id);
            } else {
                specialties_id.remove(id);
            }
            // The screen sets no listener on the adapters it makes for each parent.
            if (listener != null)
                listener.OnclickSpecialitiesChild(position, listinfo);
        });
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cb_specialty)
        CheckBox cb_specialty;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnclickListener {
        void OnclickSpecialitiesChild(int position, List<Obj_Data_Specialties> listinfo);
    }
}
