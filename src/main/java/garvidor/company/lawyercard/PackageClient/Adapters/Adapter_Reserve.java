/*
 * Shows a title and description row for each Obj_Work entry. The list comes in through the
 * constructor, so the adapter can be laid out at once; setData can later swap the list but does
 * not notify, and the caller must refresh.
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

import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Work;
import garvidor.company.lawyercard.R;

/**
 * Rows of the reserve tabs: a title and its description for each item.
 */
public class Adapter_Reserve extends RecyclerView.Adapter<Adapter_Reserve.ViewHolder> {

    private Context continst;
    private List<Obj_Work> listinfo;

    /**
     * A null list here would make getItemCount throw at the first layout.
     */
    public Adapter_Reserve(Context context, List<Obj_Work> listinfo) {
        this.continst = context;
        this.listinfo = listinfo;
    }

    public List<Obj_Work> getData() {
        return listinfo;
    }

    public void setData(List<Obj_Work> listinfo) {
        this.listinfo = listinfo;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_reserve, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tv_title.setText(listinfo.get(position).getTitle());
        // tv_dec takes the item's dec text; both texts are set on every bind, so recycled rows
        // show only current data.
        holder.tv_dec.setText(listinfo.get(position).getDec());
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_dec)
        TextView tv_dec;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
