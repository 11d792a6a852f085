/*
 * Shows a list of Obj_SuggestionServices items as rows with a title, a description, and edit and
 * delete controls. The list arrives only through setData, so it must be set before the
 * RecyclerView asks getItemCount for its size. A tap on either control first passes the row's
 * uuid, title and description to the hosting Act_TopMember through getInfo. It then calls
 * EditServices or DeleteServices, which relies on the constructor's context being that activity.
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

import garvidor.company.lawyercard.PackageLawyer.Activity.TopMember.Act_TopMember;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_SuggestionServices;
import garvidor.company.lawyercard.R;

public class Adapter_TopMember extends RecyclerView.Adapter<Adapter_TopMember.ViewHolder> {
    private Context consInt;
    private List<Obj_SuggestionServices> listinfo;

    public Adapter_TopMember(Context consInt) {
        this.consInt = consInt;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // With attachToRoot false, the row still takes its layout params from the parent, but
        // adding it to the parent is left to the RecyclerView.
        View view = LayoutInflater.from(consInt).inflate(R.layout.item_my_services, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int i) {
        holder.tv_dec.setText(listinfo.get(i).getDescription());
        holder.tv_title.setText(listinfo.get(i).getTitle());

        // The cast throws ClassCastException if the adapter was built with any other context.
        // getInfo runs before EditServices so that the activity already holds the chosen item when
        // the edit starts.
        holder.cl_edit.setOnClickListener(view ->
        {
            ((Act_TopMember) consInt).getInfo(listinfo.get(i).getUuid(), listinfo.get(i).getTitle(), listinfo.get(i).getDescription());
            ((Act_TopMember) consInt).EditServices();
        });

        holder.cl_delete.setOnClickListener(view ->
        {
            ((Act_TopMember) consInt).getInfo(listinfo.get(i).getUuid(), listinfo.get(i).getTitle(), listinfo.get(i).getDescription());
            ((Act_TopMember) consInt).DeleteServices();
        });
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cl_edit)
        ConstraintLayout cl_edit;
        @BindView(R.id.cl_delete)
        ConstraintLayout cl_delete;

        @BindView(R.id.tv_content_my_suggestion_services)
        TextView tv_dec;
        @BindView(R.id.tv_title_my_suggestion_services)
        TextView tv_title;

        @BindView(R.id.cl_root_item_my_suggestion)
        ConstraintLayout cl_root_item_my_suggestion;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public List<Obj_SuggestionServices> getData() {
        return listinfo;
    }

    public void setData(List<Obj_SuggestionServices> listinfo) {
        this.listinfo = listinfo;
    }
}
