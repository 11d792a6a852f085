package garvidor.company.lawyercard.PackageClient.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Message;
import garvidor.company.lawyercard.R;

/**
 * Spinner adapter of discussion categories. The closed spinner and the drop-down rows both show
 * the category title in the given row layout. The screen passes item_categorys, the quiz's category
 * row, so only its txtTitle is filled here.
 */
public class Adapter_listCategory extends ArrayAdapter<Obj_Message> {

    private Context continst;
    private int resource;
    private List<Obj_Message> listinfo;

    public Adapter_listCategory(@NonNull Context context, int resource, @NonNull List<Obj_Message> listinfo) {
        super(context, resource, listinfo);
        this.continst = context;
        this.resource = resource;
        this.listinfo = listinfo;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return getRow(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return getRow(position, convertView, parent);
    }

    private View getRow(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(continst).inflate(resource, parent, false);
        }
        TextView txtTitle = convertView.findViewById(R.id.txtTitle);
        txtTitle.setText(listinfo.get(position).getTitle());
        return convertView;
    }
}
