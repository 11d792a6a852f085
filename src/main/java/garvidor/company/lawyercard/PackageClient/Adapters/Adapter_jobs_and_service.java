/*
 * Shows a list of Obj_Job_and_service as plain rows, each with a title and a description. It has
 * no click handling. The list is passed in with setData, can be read back with getData, and is
 * what the adapter uses for both the row count and the row text.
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

import garvidor.company.lawyercard.PackageClient.Models.Obj_Job_and_service;
import garvidor.company.lawyercard.R;

/**
 * Read-only rows of a lawyer's jobs, suggested services or resumes: a title and its description.
 */
public class Adapter_jobs_and_service extends RecyclerView.Adapter<Adapter_jobs_and_service.ViewHolder> {

    private Context continst;
    private List<Obj_Job_and_service> listinfo;

    /**
     * The context is used only to inflate rows.
     */
    public Adapter_jobs_and_service(Context context) {
        this.continst = context;
    }

    /**
     * Returns the same list object that was stored, so changes made through it affect the rows
     * after a notify.
     */
    public List<Obj_Job_and_service> getData() {
        return listinfo;
    }

    public void setData(List<Obj_Job_and_service> listinfo) {
        // Stores the reference only; the caller must notify or attach the adapter for the rows to
        // appear.
        this.listinfo = listinfo;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_jobs_and_service, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Title and description are set from the same element, so the two texts always belong to
        // one item.
        holder.tv_title.setText(listinfo.get(position).getTitle());
        holder.tv_dec.setText(listinfo.get(position).getDescription());
    }

    @Override
    public int getItemCount() {
        // Must not run before setData, because listinfo has no default value.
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
