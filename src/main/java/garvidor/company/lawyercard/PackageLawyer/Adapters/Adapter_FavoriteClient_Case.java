/*
 * Binds a list of Obj_Data_listFolders to rows from item_favoriteclient_case, one row per element,
 * reading the subject, case number and receipt date of each element. The list comes in through the
 * constructor, so the adapter can bind as soon as it is attached; setData only swaps the reference
 * afterwards. A tap starts Act_SingleCase through the stored context and passes the tapped
 * element's uuid.
 */
package garvidor.company.lawyercard.PackageLawyer.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_SingleCase.Act_SingleCase;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Data_listFolders;
import garvidor.company.lawyercard.R;

/**
 * Lists the cases of one book client: subject, case number and receipt date. A tap opens the case
 * under "case_uuid".
 */
public class Adapter_FavoriteClient_Case extends RecyclerView.Adapter<Adapter_FavoriteClient_Case.ViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied, so the caller's changes show up on the next bind, although
     * this class never tells RecyclerView about them.
     */
    private ArrayList<Obj_Data_listFolders> listinfo;

    public Adapter_FavoriteClient_Case(Context context, ArrayList<Obj_Data_listFolders> listinfo) {
        this.context = context;
        this.listinfo = listinfo;
    }

    public ArrayList<Obj_Data_listFolders> getData() {
        // Returns the live list the rows are read from.
        return listinfo;
    }

    /**
     * Keeps the list itself and does not notify.
     */
    public void setData(ArrayList<Obj_Data_listFolders> listinfo) {
        // After swapping the list, the caller must call a notify method itself; otherwise
        // RecyclerView keeps the old count and the old rows.
        this.listinfo = listinfo;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_favoriteclient_case, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each field is read from the list at this position, and the holder keeps no copy of the
        // folder.
        holder.tv_subject.setText(listinfo.get(position).getSubject());
        holder.tv_case_number.setText(listinfo.get(position).getCase_number());
        holder.tv_date.setText(listinfo.get(position).getReceipt_date());

        holder.ll_item.setOnClickListener(v -> {
            Intent intent = new Intent(context, Act_SingleCase.class);
            // The uuid is looked up when the row is tapped, using the position this row was bound
            // with.
            intent.putExtra("case_uuid", listinfo.get(position).getUuid());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return listinfo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item)
        LinearLayout ll_item;

        @BindView(R.id.tv_subject)
        TextView tv_subject;

        @BindView(R.id.tv_case_number)
        TextView tv_case_number;

        @BindView(R.id.tv_date)
        TextView tv_date;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife runs the matching ViewHolder binding here, so all four fields are set
            // before the constructor returns.
            ButterKnife.bind(this, itemView);
        }
    }
}
