/*
 * Binds client records to rows, with the list coming from the constructor or from setData. Each
 * bind reads the record at that position and fills three views. The avatar path is appended to a
 * fixed host and handed to Glide, which loads it into the holder's image view. Binding, the item
 * count and taps share one list, so after setData the rows stay out of step until the caller
 * refreshes the adapter.
 */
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

import garvidor.company.lawyercard.PackageLawyer.Activity.MyClient.MyClint_ListCase.Act_MyListCase;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_ClientUser;
import garvidor.company.lawyercard.R;

/**
 * Lists the app users who booked this lawyer: avatar, name and mobile. A tap opens that client's
 * cases under "client_uuid".
 */
public class Adapter_MyClient_Client extends RecyclerView.Adapter<Adapter_MyClient_Client.ViewHolder> {

    private Context context;
    private ArrayList<Ser_ClientUser.Obj_data> listinfo;

    public Adapter_MyClient_Client(Context context, ArrayList<Ser_ClientUser.Obj_data> listinfo) {
        this.context = context;
        this.listinfo = listinfo;
    }

    public ArrayList<Ser_ClientUser.Obj_data> getData() {
        return listinfo;
    }

    /**
     * Keeps the list itself and does not notify.
     */
    public void setData(ArrayList<Ser_ClientUser.Obj_data> listinfo) {
        this.listinfo = listinfo;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_myclient_client, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Ser_ClientUser.Obj_data item = listinfo.get(position);
        // Name and family are joined with one space: for example "A" and "B" give "A B".
        holder.tv_name.setText(item.getName() + " " + item.getFamily());
        holder.tv_mobile.setText(item.getMobile());
        // ALL keeps both the fetched image and the cropped result in the disk cache. circleCrop
        // cuts the image to a circle, the placeholder shows while the load runs, and dontAnimate
        // skips the transition when the image arrives.
        Glide.with(context)
                .load("http://media-host.example/" + item.getAvatar())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop()
                .dontAnimate()
                .placeholder(R.drawable.ic_placeholder_user)
                .into(holder.iv_user);

        // The uuid is read from listinfo at tap time, at the position captured when the row was
        // bound.
        holder.ll_item.setOnClickListener(v -> {
            Intent intent = new Intent(context, Act_MyListCase.class);
            intent.putExtra("client_uuid", listinfo.get(position).getUuid());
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

        @BindView(R.id.iv_user)
        ImageView iv_user;

        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.tv_mobile)
        TextView tv_mobile;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
