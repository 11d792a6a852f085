/*
 * Stand-in for com.infideap.drawerbehavior.AdvanceDrawerLayout (drawer-behavior, which no registry serves).
 * The drawer itself (openDrawer / closeDrawer / isDrawerOpen, as callers use it) is androidx DrawerLayout's;
 * the library's extra effect of scaling the content while the drawer slides is not reproduced.
 */
package com.infideap.drawerbehavior;

import android.content.Context;
import android.util.AttributeSet;

import androidx.drawerlayout.widget.DrawerLayout;

public class AdvanceDrawerLayout extends DrawerLayout {

    public AdvanceDrawerLayout(Context context) {
        super(context);
    }

    public AdvanceDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdvanceDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
