/*
 * An EditText that scales its text to a user font-size preference stored through
 * ClsSharedPreference. Each constructor lets the superclass apply the XML or style size first,
 * then adjusts that pixel size once.
 */
package garvidor.company.lawyercard.Component;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

public class CustomEditText extends AppCompatEditText {
    private String  FontSize ;
    private ClsSharedPreference sharedPreference;
    public CustomEditText(Context context) {
        super(context);
        sharedPreference=new ClsSharedPreference(context);
        FontSize=sharedPreference.get_font_size();
        // With a 40px base size, "Small" gives 32px and "Large" gives 48px. "Medium" sets the same
        // size again. An empty or unknown value matches no case and leaves the size unchanged.
        switch (FontSize){

            case "Small":
                setTextSize(TypedValue.COMPLEX_UNIT_PX,getTextSize()-8);
                break;
            case "Medium":
                setTextSize(TypedValue.COMPLEX_UNIT_PX,getTextSize());
                break;
            case "Large":
                setTextSize(TypedValue.COMPLEX_UNIT_PX,getTextSize()+8);
                break;
        }
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        sharedPreference=new ClsSharedPreference(context);
        FontSize=sharedPreference.get_font_size();
        // Same adjustment as the one-argument constructor, applied after attributes from the
        // layout have set the base size.
        switch (FontSize){

            case "Small":
                setTextSize(TypedValue.COMPLEX_UNIT_PX,getTextSize()-8);
                break;
            case "Medium":
                setTextSize(TypedValue.COMPLEX_UNIT_PX,getTextSize());
                break;
            case "Large":
                setTextSize(TypedValue.COMPLEX_UNIT_PX,getTextSize()+8);
                break;
        }    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        sharedPreference=new ClsSharedPreference(context);
        FontSize=sharedPreference.get_font_size();
        // The adjustment runs after the default style attribute has been resolved, so the 8px step
        // is applied to the styled size.
        switch (FontSize){

            case "Small":
                setTextSize(TypedValue.COMPLEX_UNIT_PX,getTextSize()-8);
                break;
            case "Medium":
                setTextSize(TypedValue.COMPLEX_UNIT_PX,getTextSize());
                break;
            case "Large":
                setTextSize(TypedValue.COMPLEX_UNIT_PX,getTextSize()+8);
                break;
        }   }
}
