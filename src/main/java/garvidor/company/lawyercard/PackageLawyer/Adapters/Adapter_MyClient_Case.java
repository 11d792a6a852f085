/*
 * Shows one row per case, from a list the caller passes to setData. Each row's tap builds an
 * Intent whose target screen depends on the mode fixed in the constructor, and the Intent carries
 * that case's uuid. Binding, the item count and every tap all read the same list, so it must be
 * set before the RecyclerView asks for items.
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

import java.util.List;

import garvidor.company.lawyercard.PackageClient.Activity.My_Lawyer.Single_Case.Act_MySingleCase_client;
import garvidor.company.lawyercard.PackageLawyer.Activity.MyClient.MyClint_SingleCase.Act_MySingleCase;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_List_Client;
import garvidor.company.lawyercard.R;

/**
 * Lists cases between a client and a lawyer: subject and case number. A tap opens the case under
 * "case_uuid": mode "lawyer" opens the lawyer's case screen, any other mode the client's.
 */
public class Adapter_MyClient_Case extends RecyclerView.Adapter<Adapter_MyClient_Case.ViewHolder> {

    private Context context;
    /**
     * Compared with "lawyer" on each tap; it must not be null, since equals is called on it.
     */
    private String mode;
    private List<Ser_List_Client.Obj_data> listinfo;

    public Adapter_MyClient_Case(Context context, String mode) {
        this.context = context;
        this.mode = mode;
    }

    public List<Ser_List_Client.Obj_data> getData() {
        return listinfo;
    }

    /**
     * Keeps the list itself and does not notify. Call before the adapter is attached.
     */
    public void setData(List<Ser_List_Client.Obj_data> listinfo) {
        this.listinfo = listinfo;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_myclient_case, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_subject.setText(listinfo.get(position).getSubject());
        holder.tv_case_number.setText(listinfo.get(position).getCase_number());

        // The listener reads listinfo when tapped, not when bound, using the position captured at
        // bind time.
        holder.ll_item.setOnClickListener(v -> {
            Intent intent;
            // The match is exact and case-sensitive, so "Lawyer" or "client" both open the client
            // screen.
            if (mode.equals("lawyer")) {
                intent = new Intent(context, Act_MySingleCase.class);
            } else {
                intent = new Intent(context, Act_MySingleCase_client.class);
            }
            intent.putExtra("case_uuid", listinfo.get(position).getUuid());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item)
        LinearLayout ll_item;

        @BindView(R.id.tv_subject)
        TextView tv_subject;

        @BindView(R.id.tv_case_number)
        TextView tv_case_number;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; onBindViewHolder relies on all three being
            // set.
            ButterKnife.bind(this, itemView);
        }
    }
}
