/*
 * Shows one row per record with its title, and opens Act_Discuss_Public for the tapped row,
 * passing that record's uuid as category_uuid. setData keeps the caller's list as is and does not
 * notify the view. It must run before the view counts items, since getItemCount reads the list
 * directly and throws while it is null.
 */
package garvidor.company.lawyercard.PackageClient.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussPublic.Act_Discuss_Public;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Message;
import garvidor.company.lawyercard.R;

public class Adapter_DiscussCategory extends RecyclerView.Adapter<Adapter_DiscussCategory.ItemViewHolder> {

    private Context continst;
    private List<Obj_Message> listinfo;

    public Adapter_DiscussCategory(Context context) {
        this.continst = context;
    }

    public List<Obj_Message> getData(){
        return listinfo;
    }


    public void setData(List<Obj_Message> infoArrayList){
        this.listinfo = infoArrayList;
    }

    @Override
    public Adapter_DiscussCategory.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_discuss_category, parent, false);
        return new Adapter_DiscussCategory.ItemViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {

        // A null title is passed straight to setText. The record type comes from the lawyer-side
        // models package.
        holder.tv_namecategory.setText(listinfo.get(position).getTitle());

        // The record is looked up when the row is tapped, using the position captured at bind
        // time, so the list must still hold that index then.
        holder.cl_item.setOnClickListener(v -> {
            Intent intent=new Intent(continst, Act_Discuss_Public.class);
            intent.putExtra("category_uuid",listinfo.get(position).getUuid());
            continst.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }


    /**
     * Holder fields are package-private so ButterKnife.bind can fill them from the inflated row.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cl_item)
        ConstraintLayout cl_item;

        @BindView(R.id.tv_namecategory)
        TextView tv_namecategory;

        public ItemViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

    }
}
