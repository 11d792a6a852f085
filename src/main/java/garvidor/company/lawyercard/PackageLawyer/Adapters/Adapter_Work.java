/*
 * Shows a list of Obj_Data items as work rows with a title, a description, and edit and delete
 * controls, hosted by Act_Work. The list arrives through the constructor and can be replaced with
 * setData, and both getItemCount and binding read whichever list is current. A tap on edit or
 * delete passes the row's uuid, title and description to the activity's getInfo, then calls
 * EditServices or Delete. The context given must therefore be an Act_Work.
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

import garvidor.company.lawyercard.PackageLawyer.Activity.MyWork.Act_Work;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Data;
import garvidor.company.lawyercard.R;

public class Adapter_Work extends RecyclerView.Adapter<Adapter_Work.ViewHolder> {
    private Context context;
    private List<Obj_Data> listinfo;

    public Adapter_Work(Context context, List<Obj_Data> listinfo) {
        this.context = context;
        this.listinfo = listinfo;
    }

    public List<Obj_Data> getData() {
        return listinfo;
    }

    public void setData(List<Obj_Data> listinfo) {
        this.listinfo = listinfo;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false, so the RecyclerView, not the inflater, adds the row, while the
        // parent still supplies its layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_work, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int i) {

        holder.tv_title_work.setText(listinfo.get(i).getTitle());
        holder.tv_dec_work.setText(listinfo.get(i).getDescription());

        holder.cl_edit.setOnClickListener(view ->
        {
            ((Act_Work) context).getInfo(listinfo.get(i).getUuid(), listinfo.get(i).getTitle(), listinfo.get(i).getDescription());
            ((Act_Work) context).EditServices();
        });

        // getInfo must come before Delete so that the activity knows which item the delete acts
        // on. For the row at position 2, it receives the uuid of listinfo.get(2).
        holder.cl_delete.setOnClickListener(view ->
        {
            ((Act_Work) context).getInfo(listinfo.get(i).getUuid(), listinfo.get(i).getTitle(), listinfo.get(i).getDescription());
            ((Act_Work) context).Delete();
        });
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title_work)
        TextView tv_title_work;

        @BindView(R.id.tv_dec_work)
        TextView tv_dec_work;

        @BindView(R.id.cl_main)
        ConstraintLayout cl_main;

        @BindView(R.id.cl_edit)
        ConstraintLayout cl_edit;

        @BindView(R.id.cl_delete)
        ConstraintLayout cl_delete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
