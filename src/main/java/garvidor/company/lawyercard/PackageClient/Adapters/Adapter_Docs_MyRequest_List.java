/*
 * Shows each Obj_File of one request as a square, rounded thumbnail loaded by Glide, with the file
 * path appended to a fixed base address. setData supplies the list without notifying. On tap the
 * adapter collects every file path and starts Act_ShowPic_adpter with that list, its count and the
 * tapped index.
 */
package garvidor.company.lawyercard.PackageClient.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.PackageLawyer.Activity.Act_ShowPic_adpter;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_File;
import garvidor.company.lawyercard.R;

/**
 * Horizontal strip of the images attached to one request. A tap opens the image viewer on all of
 * the request's images, starting at the tapped one.
 */
public class Adapter_Docs_MyRequest_List extends RecyclerView.Adapter<Adapter_Docs_MyRequest_List.ViewHolder> {

    private Context context;
    private List<Obj_File> listinfo;

    public Adapter_Docs_MyRequest_List(Context context) {
        this.context = context;
    }

    public List<Obj_File> getData() {
        return listinfo;
    }

    public void setData(List<Obj_File> listinfo) {
        this.listinfo = listinfo;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_docs_myrequest, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // The thumbnail is a square one seventh of Global.getSizeScreen. For example, 1080 gives 154.
        ViewGroup.LayoutParams params = holder.iv_doc.getLayoutParams();
        // Both sides use the same integer division, so the thumbnail stays square.
        params.width = Global.getSizeScreen(context) / 7;
        params.height = Global.getSizeScreen(context) / 7;
        holder.iv_doc.setLayoutParams(params);

        // Loads the stored path appended to a fixed base address. The placeholder shows while
        // loading, corners get a 10-pixel radius, DiskCacheStrategy.ALL keeps both source data and
        // transformed result on disk, and dontAnimate drops the crossfade.
        Glide.with(context).load("http://media-host.example/" + listinfo.get(position).getPath())
                .placeholder(R.drawable.ic_placholder)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.iv_doc);

        // The viewer gets every path of this request and opens at the tapped one.
        holder.iv_doc.setOnClickListener(v -> {
            // Paths are passed as stored, without the base address that is prepended for Glide.
            List<String> img_list = new ArrayList<>();
            for (int i = 0; i < listinfo.size(); i++) {
                img_list.add(listinfo.get(i).getPath());
            }
            Intent intent = new Intent(context, Act_ShowPic_adpter.class);
            intent.putExtra("img_count", img_list.size());
            // position is the index captured at bind. With three files and the second one tapped,
            // the viewer gets img_count 3 and img_position 1.
            intent.putExtra("img_position", position);
            // The cast holds because img_list was created as an ArrayList, which
            // putStringArrayListExtra requires.
            intent.putStringArrayListExtra("img_url", (ArrayList<String>) img_list);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // Requires setData first, since the count is the list's size.
        return listinfo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_doc)
        ImageView iv_doc;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
