/*
 * Lists Obj_SuggestionServices entries as cards with a title, a description, and edit and delete
 * controls. Edit and delete both first pass the item's uuid, title and description to the hosting
 * Act_MySuggestedServices through getInfo, then call EditServices or DeleteServices. The activity
 * therefore acts on the item most recently handed to getInfo. The constructor's context must be
 * that activity, since every click casts it.
 */
package garvidor.company.lawyercard.PackageLawyer.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.company.lawyercard.PackageLawyer.Activity.MySuggestedServices.Act_MySuggestedServices;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_SuggestionServices;
import garvidor.company.lawyercard.R;

public class Adapter_MySuggestionServices extends RecyclerView.Adapter<Adapter_MySuggestionServices.ViewHolder> {

    private Context consInt;
    private List<Obj_SuggestionServices> listinfo;

    public Adapter_MySuggestionServices(Context consInt, List<Obj_SuggestionServices> listObjSuggestionServices) {
        this.consInt = consInt;
        this.listinfo = listObjSuggestionServices;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View v = LayoutInflater.from(consInt).inflate(R.layout.item_my_services, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        holder.tv_dec.setText(listinfo.get(i).getDescription());
        holder.tv_title.setText(listinfo.get(i).getTitle());


        // getInfo has to come before EditServices so the activity holds this item's values; i is
        // the index captured when the card was bound.
        holder.cl_edit.setOnClickListener(v -> {
            ((Act_MySuggestedServices) consInt).getInfo(listinfo.get(i).getUuid(), listinfo.get(i).getTitle(), listinfo.get(i).getDescription());
            ((Act_MySuggestedServices) consInt).EditServices();
        });

        // Same order as edit: the item's details are handed over first, then DeleteServices runs
        // on them.
        holder.cl_delete.setOnClickListener(v -> {
            ((Act_MySuggestedServices) consInt).getInfo(listinfo.get(i).getUuid(), listinfo.get(i).getTitle(), listinfo.get(i).getDescription());
            ((Act_MySuggestedServices) consInt).DeleteServices();
        });

    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }


    public List<Obj_SuggestionServices> getData() {
        return listinfo;
    }

    /**
     * Only replaces the reference; no change notification is sent from here, so the displayed rows
     * stay as they were until the adapter is notified.
     */
    public void setData(List<Obj_SuggestionServices> listinfo) {
        this.listinfo = listinfo;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cl_root_item_my_suggestion)
        ConstraintLayout cl_root_item_my_suggestion;
        @BindView(R.id.tv_title_my_suggestion_services)
        TextView tv_title;
        @BindView(R.id.tv_content_my_suggestion_services)
        TextView tv_dec;
        @BindView(R.id.cl_delete)
        ConstraintLayout cl_delete;
        @BindView(R.id.cl_edit)
        ConstraintLayout cl_edit;


        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the five @BindView fields from itemView, and a missing id throws
            // while the holder is being created.
            ButterKnife.bind(this, itemView);

        }


    }

}
