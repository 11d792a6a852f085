/*
 * Shows clients as rows with the full name and mobile number, and wires each row to actions.
 * Tapping the row opens Act_ListCase for that client's uuid. The call icon opens the dialer. The
 * edit and delete icons call back into the hosting Act_ListClients. setData must supply the list
 * before the RecyclerView asks for items, because getItemCount and onBindViewHolder read listinfo
 * directly. The status passed with the data gates edit and delete: only 1 lets them through, and
 * any other value shows a toast instead.
 */
package garvidor.company.lawyercard.PackageLawyer.Adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.company.lawyercard.Component.Dialog_Custom;
import garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_ListCase.Act_ListCase;
import garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_ListClient.Act_ListClients;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Data_Chose_client;
import garvidor.company.lawyercard.R;

public class Adapter_FavoriteClient_Client extends RecyclerView.Adapter<Adapter_FavoriteClient_Client.ViewHolder> {

  /**
   * Account status from setData; only the value 1 enables the edit and delete icons.
   */
  int status ;
    private List<Obj_Data_Chose_client> listinfo;
    private Context context;
    private Dialog_Custom Dialog_CustomeInst ;

    /**
     * context inflates rows and starts activities, and the edit and delete taps cast it to
     * Act_ListClients, so the adapter must be built with that activity for those taps to work.
     */
    public Adapter_FavoriteClient_Client(Context context) {
        this.context = context;
    }

    public List<Obj_Data_Chose_client> getData() {
        return listinfo;
    }

    /**
     * Replaces the list and the status together without notifying the adapter, so the caller has
     * to refresh the RecyclerView afterwards.
     */
    public void setData(List<Obj_Data_Chose_client> listinfo , int status) {
        this.listinfo = listinfo;
        this.status = status ;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_favoriteclient_client, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Name and family are joined with one space, so "Ali" and "Rezaei" show as "Ali Rezaei".
        holder.tv_name.setText(listinfo.get(position).getName()+" "+listinfo.get(position).getFamily());
        holder.tv_number_client.setText(String.valueOf(listinfo.get(position).getMobile()));

        // Each listener reads listinfo at the position captured when the row was bound, so rows
        // must be rebound after the list changes for taps to reach the right client.
        holder.cl_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Act_ListCase.class);
                // The case list screen receives the client under the extra key "client_uuid".
                intent.putExtra("client_uuid" , listinfo.get(position).getUuid());
                context.startActivity(intent);
            }
        });

        holder.iv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL with a tel: URI opens the dialer with the number filled in but does
                // not place the call, so no call permission is involved.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + listinfo.get(position).getMobile()));
                context.startActivity(intent);
            }
        });

        holder.iv_delete_client.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only status 1 passes the client's uuid to DeleteItem; any other status shows the
                // notice that the account is under review.
                if (status == 1 ){
                    ((Act_ListClients) context).DeleteItem(listinfo.get(position).getUuid()); } else {
                    Toast.makeText(context, "اکانت شما در حال بررسی است.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        holder.iv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (status == 1 )
                {
                    ((Act_ListClients) context).EditItem(listinfo.get(position).getUuid() , listinfo.get(position).getName() , listinfo.get(position).getFamily() ,
                            listinfo.get(position).getMobile() , listinfo.get(position).getProvinceId() , listinfo.get(position).getCity_id());
                }else {
                    Toast.makeText(context, "اکانت شما در حال بررسی است.", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // listinfo starts null, so setData has to run before the RecyclerView calls this.
        return listinfo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.tv_number_client)
        TextView tv_number_client;

        @BindView(R.id.cl_main)
        ConstraintLayout cl_main;

        @BindView(R.id.iv_call)
        ImageView iv_call;

        @BindView(R.id.iv_edit)
        ImageView iv_edit;

        @BindView(R.id.iv_delete_client)
        ImageView iv_delete_client;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
