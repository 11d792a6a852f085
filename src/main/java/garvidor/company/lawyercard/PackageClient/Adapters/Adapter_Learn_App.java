/*
 * Lists app guide entries, each with a square icon, title and description, and opens the entry's
 * link through the system when its row is tapped. The screen size comes in once at construction
 * and sets the icon size on every bind; setData must precede layout, since getItemCount reads the
 * list without a check.
 */
package garvidor.company.lawyercard.PackageClient.Adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.company.lawyercard.PackageClient.Models.Ser_List_Education;
import garvidor.company.lawyercard.R;

/**
 * App guide items: title and description. A row opens the item's link.
 */
public class Adapter_Learn_App extends RecyclerView.Adapter<Adapter_Learn_App.ViewHolder> {

    private Context continst;
    private List<Ser_List_Education.Data> listinfo;
    /**
     * Used only to size the icon, as a pixel length through the layout params.
     */
    private int sizeScreen;

    public Adapter_Learn_App(Context context, int sizeScreen) {
        this.continst = context;
        this.sizeScreen = sizeScreen;
    }

    public List<Ser_List_Education.Data> getData() {
        return listinfo;
    }

    /**
     * Replaces the list without notifying the adapter.
     */
    public void setData(List<Ser_List_Education.Data> listinfo) {
        this.listinfo = listinfo;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_learn_app, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The icon is a square one tenth of the screen size, e.g. 1080 gives 108.
        ViewGroup.LayoutParams params = holder.iv_learn.getLayoutParams();
        params.width = sizeScreen / 10;
        params.height = sizeScreen / 10;
        // The params are set back so the view is laid out again at the new size.
        holder.iv_learn.setLayoutParams(params);

        holder.tv_title.setText(listinfo.get(position).getTitle());
        holder.tv_desc.setText(listinfo.get(position).getDescription());

        // position is the one captured at bind time; the listener is replaced on each bind, so a
        // recycled row opens its new item's link.
        holder.cl_item.setOnClickListener(v -> {
            // ACTION_VIEW lets the system choose an app for the link; if none can handle it,
            // startActivity throws ActivityNotFoundException.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(listinfo.get(position).getLink()));
            continst.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cl_item)
        ConstraintLayout cl_item;
        @BindView(R.id.iv_learn)
        ImageView iv_learn;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_desc)
        TextView tv_desc;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
