package garvidor.company.lawyercard.PackageLawyer.Adapters;

import android.content.Context;
import android.content.Intent;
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

import java.util.ArrayList;
import java.util.List;

import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.PackageLawyer.Activity.SelectSpecialties.Act_SelectSpecialties;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Data_Specialties;
import garvidor.company.lawyercard.R;

/**
 * The top level of the specialty picker. A tap stores the chosen parent specialty and opens the
 * picker again on its subtree, where the children are chosen. No row is chosen on this level, so
 * getSpecialties_id and getSpecialties_title stay empty and Act_SelectSpecialties falls back to the
 * tree's choice.
 */
public class Adapter_Specialties extends RecyclerView.Adapter<Adapter_Specialties.ViewHolder> {

    private Context continst;
    private List<Obj_Data_Specialties> listinfo;
    private int sizeScreen;
    private ClsSharedPreference sharedPreference;
    private List<Integer> specialties_id = new ArrayList<>();
    private List<String> specialties_title = new ArrayList<>();

    public Adapter_Specialties(Context context, int sizeScreen) {
        this.continst = context;
        this.sizeScreen = sizeScreen;
        sharedPreference = new ClsSharedPreference(context);
    }

    public List<Obj_Data_Specialties> getData() {
        return listinfo;
    }

    /**
     * Keeps the list itself and does not notify. Call before the adapter is attached.
     */
    public void setData(List<Obj_Data_Specialties> listinfo) {
        this.listinfo = listinfo;
    }

    public List<Integer> getSpecialties_id() {
        return specialties_id;
    }

    public List<String> getSpecialties_title() {
        return specialties_title;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_specialties, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The arrow is a square a fifteenth of the screen width.
        ViewGroup.LayoutParams params = holder.iv_arrow.getLayoutParams();
        params.width = sizeScreen / 15;
        params.height = sizeScreen / 15;
        holder.iv_arrow.setLayoutParams(params);

        holder.tv_title.setText(listinfo.get(position).getTitle());

        holder.ll_item.setOnClickListener(v -> {
            // The parent goes into "parent" of the saved selection.
            sharedPreference.set_specialties_parent(listinfo.get(position).getTitle(), String.valueOf(listinfo.get(position).getId()));
            Intent intent = new Intent(continst, Act_SelectSpecialties.class);
            intent.putExtra("specialties_id", listinfo.get(position).getId());
            continst.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item)
        LinearLayout ll_item;

        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.iv_arrow)
        ImageView iv_arrow;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
