/*
 * A TextView from the rey material library that applies the stored font-size label once, right
 * after its superclass has set up the inflated size. All three constructors follow the same order:
 * super, then read the label via ClsSharedPreference, then rewrite the pixel size from
 * getTextSize(). setTextSize is called with COMPLEX_UNIT_PX, so the value read back is reused
 * without unit conversion.
 */
package garvidor.company.lawyercard.Component;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.rey.material.widget.TextView;

public class CustomTextView extends TextView {

private ClsSharedPreference sharedPreference;
    /**
     * Held only for the constructor switch; later changes to the stored label do not reach an
     * existing view.
     */
    private String FontSize;


    public CustomTextView(Context context) {
        super(context);
        sharedPreference=new ClsSharedPreference(context);
        FontSize=sharedPreference.get_font_size();

        // Example: a 48px label stays 48px for Medium, becomes 56px for Large and 40px for Small.
        // A starting size of 8px or less under Small yields zero or a negative value.
        switch ( FontSize)
        {
            case "Medium":
            {

                CustomTextView.this.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, CustomTextView.this.getTextSize()
                );

            }


            break;

            case "Large":
            {

                CustomTextView.this.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, CustomTextView.this.getTextSize()+8
                );
            }
            break;

            case "Small":
            {

                CustomTextView.this.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, CustomTextView.this.getTextSize()-8
                );



            }
            break;

        }

    }

    /**
     * XML inflation path; the attributes and style resolved by super give the base size.
     */
    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        sharedPreference=new ClsSharedPreference(context);
        FontSize=sharedPreference.get_font_size();

        switch ( FontSize)
        {
            case "Medium":
            {

                CustomTextView.this.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, CustomTextView.this.getTextSize()
                );

            }


            break;

            case "Large":
            {

                CustomTextView.this.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, CustomTextView.this.getTextSize()+8
                );
            }
            break;

            case "Small":
            {

                CustomTextView.this.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, CustomTextView.this.getTextSize()-8
                );



            }
            break;

        }

    }

    /**
     * Same sequence; the default style attribute only changes the starting size that the offset
     * adjusts.
     */
    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        sharedPreference=new ClsSharedPreference(context);
        FontSize=sharedPreference.get_font_size();

        switch ( FontSize)
        {
            case "Medium":
            {

                CustomTextView.this.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, CustomTextView.this.getTextSize()
                );

            }


            break;

            case "Large":
            {

                CustomTextView.this.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, CustomTextView.this.getTextSize()+8
                );
            }
            break;

            case "Small":
            {

                CustomTextView.this.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, CustomTextView.this.getTextSize()-8
                );



            }
            break;

        }

    }
}
