/*
 * A Material text-input field whose text size is shifted once at construction from a stored
 * font-size label. Every constructor calls super first, so the inflated size, including any XML
 * textSize, exists before ClsSharedPreference is read and the switch adjusts it. No input filter
 * is installed here, so any characters are accepted.
 */
package garvidor.company.lawyercard.Component;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.google.android.material.textfield.TextInputEditText;

public class CustomTextInputEditText extends TextInputEditText {

private ClsSharedPreference sharedPreference;
/**
 * The label is compared case-sensitively against "Medium", "Large" and "Small". "large" or any
 * other value matches no case and leaves the size unchanged.
 */
private String FontSize;

    public CustomTextInputEditText(Context context) {
        super(context);
        sharedPreference=new ClsSharedPreference(context);
        FontSize=sharedPreference.get_font_size();

        // Sizes are in pixels. A 36px field becomes 44px under Large or 28px under Small, and
        // Medium sets the size it already has. The fixed 8px step is physically larger on
        // low-density screens than on high-density ones.
        switch ( FontSize)
        {
            case "Medium":
            {
                CustomTextInputEditText.this.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,CustomTextInputEditText.this.getTextSize()
                );
            }
            break;

            case "Large":
            {

                CustomTextInputEditText.this.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, CustomTextInputEditText.this.getTextSize()+8
                );
            }
            break;

            case "Small":
            {

                CustomTextInputEditText.this.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, CustomTextInputEditText.this.getTextSize()-8
                );



            }
            break;

        }


    }

    /**
     * Used when inflating from XML; attrs set the starting size before the offset is added.
     */
    public CustomTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        sharedPreference=new ClsSharedPreference(context);
        FontSize=sharedPreference.get_font_size();

        switch ( FontSize)
        {
            case "Medium":
            {
                CustomTextInputEditText.this.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,CustomTextInputEditText.this.getTextSize()
                );
            }
            break;

            case "Large":
            {

                CustomTextInputEditText.this.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, CustomTextInputEditText.this.getTextSize()+8
                );
            }
            break;

            case "Small":
            {

                CustomTextInputEditText.this.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, CustomTextInputEditText.this.getTextSize()-8
                );



            }
            break;

        }

    }

    /**
     * The size step runs once per construction. It is not reapplied if the stored label changes
     * later, so an existing view keeps its size until it is rebuilt.
     */
    public CustomTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        sharedPreference=new ClsSharedPreference(context);
        FontSize=sharedPreference.get_font_size();

        switch ( FontSize)
        {
            case "Medium":
            {

                CustomTextInputEditText.this.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,CustomTextInputEditText.this.getTextSize()
                );

            }


            break;

            case "Large":
            {

                CustomTextInputEditText.this.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, CustomTextInputEditText.this.getTextSize()+8
                );
            }
            break;

            case "Small":
            {

                CustomTextInputEditText.this.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, CustomTextInputEditText.this.getTextSize()-8
                );



            }
            break;

        }

    }
}
