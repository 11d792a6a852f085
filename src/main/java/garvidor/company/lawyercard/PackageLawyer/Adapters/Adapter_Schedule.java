/*
 * Binds schedule entries set through setData to rows showing the day name from DAYS and the two
 * time strings. Edit starts Dialog_Add_Scedule as an activity, with the entry's uuid, times and
 * day as extras. Delete goes through a confirmation dialog and then calls the listener with the
 * position, the list and that row's delete icon and progress view. setData must run before the
 * adapter is attached, and setListener before any delete is confirmed.
 */
package garvidor.company.lawyercard.PackageLawyer.Adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

import garvidor.company.lawyercard.Component.Dialog_Custom;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_scedule.Dialog_Add_Scedule;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_List_Schedule;
import garvidor.company.lawyercard.R;

/**
 * Lists the weekly presence hours: day name and the from/to times. Edit opens Dialog_Add_Scedule
 * for that entry; delete asks first and then hands the row to the listener.
 */
public class Adapter_Schedule extends RecyclerView.Adapter<Adapter_Schedule.ViewHolder> {

    /**
     * Day index as the server and Dialog_Add_Scedule use it: 0 is Saturday, 6 is Friday.
     */
    private static final String[] DAYS = {"شنبه", "یک شنبه", "دو شنبه", "سه شنبه", "چهارشنبه", "پنج شنبه", "جمعه"};

    /**
     * Used as the Context for inflation, for both Intents and for the confirmation dialog.
     */
    private FragmentActivity continst;
    private List<Obj_List_Schedule> listinfo;
    /**
     * The width from which setSize derives the icon size.
     */
    private int sizeScreen;
    private OnclickListener listener;
    /**
     * Holds the dialog created last. It is a field because the OK and cancel lambdas refer to the
     * dialog, and a local variable cannot be used inside its own initializer.
     */
    private Dialog_Custom Dialog_CustomeInst;

    public interface OnclickListener {
        /**
         * iv_delete and pb_delete are passed so the listener can change that row's own views while
         * it handles the delete.
         */
        void OnclickDelete(int position, List<Obj_List_Schedule> obj_list_schedules, ImageView iv_delete, AVLoadingIndicatorView pb_delete);
    }

    public Adapter_Schedule(FragmentActivity continst, int sizeScreen) {
        this.continst = continst;
        this.sizeScreen = sizeScreen;
    }

    public List<Obj_List_Schedule> getData() {
        return listinfo;
    }

    /**
     * Keeps the list itself and does not notify. Call before the adapter is attached.
     */
    public void setData(List<Obj_List_Schedule> listinfo) {
        this.listinfo = listinfo;
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_scedule, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Sizes are applied again on every bind, because recycled holders keep whatever layout
        // params they had.
        setSize(holder.iv_edit);
        setSize(holder.iv_delete);

        Obj_List_Schedule item = listinfo.get(position);
        // getDay must be 0 to 6: day 2 picks the third name, while 7 or -1 throws
        // ArrayIndexOutOfBoundsException.
        holder.tv_day.setText(DAYS[item.getDay()]);
        holder.tv_from.setText(item.getFrom_time());
        holder.tv_to.setText(item.getTo_time());

        // Every extra is read from listinfo when the icon is tapped, at the position fixed when
        // the row was bound.
        holder.iv_edit.setOnClickListener(v -> {
            Intent intent = new Intent(continst, Dialog_Add_Scedule.class);
            intent.putExtra("type", "edit");
            intent.putExtra("uuid", listinfo.get(position).getUuid());
            intent.putExtra("from", listinfo.get(position).getFrom_time());
            intent.putExtra("to", listinfo.get(position).getTo_time());
            intent.putExtra("day", listinfo.get(position).getDay());
            continst.startActivity(intent);
        });

        // The holder is passed so the listener later receives this row's own icon and progress
        // views.
        holder.iv_delete.setOnClickListener(v -> showdialog_delete(holder, position));
    }

    private void setSize(ImageView imageView) {
        // The edit and delete icons are square, a twelfth of the screen width.
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // For example, sizeScreen 1080 gives 90 by 90. Integer division drops the remainder, so
        // 1000 gives 83.
        params.width = sizeScreen / 12;
        params.height = sizeScreen / 12;
        imageView.setLayoutParams(params);
    }

    /**
     * OK closes the dialog and hands the row to the listener; cancel only closes it.
     */
    private void showdialog_delete(ViewHolder holder, int position) {
        Dialog_CustomeInst = new Dialog_Custom(continst, v -> {
            Dialog_CustomeInst.dismiss();
            // The dialog is dismissed before the listener runs; listener must already be set, or
            // this call throws.
            listener.OnclickDelete(position, listinfo, holder.iv_delete, holder.pb_delete);
        }, v -> Dialog_CustomeInst.dismiss());
        // Title, question and the yes and no labels are all set before show, so the dialog opens
        // with them.
        Dialog_CustomeInst.setTitle("حذف ساعت حضور");
        Dialog_CustomeInst.setMessag("آیا مایل به حذف این ساعت حضور هستید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("خیر");
        Dialog_CustomeInst.show();
    }

    @Override
    public int getItemCount() {
        // Throws while listinfo is still null, that is, before setData.
        return listinfo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_day)
        TextView tv_day;

        @BindView(R.id.tv_from)
        TextView tv_from;

        @BindView(R.id.tv_to)
        TextView tv_to;

        @BindView(R.id.iv_edit)
        ImageView iv_edit;

        @BindView(R.id.iv_delete)
        ImageView iv_delete;

        @BindView(R.id.pb_delete)
        AVLoadingIndicatorView pb_delete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
