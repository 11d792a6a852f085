/*
 * Maps the screen size class in the given context's configuration to a column count for grid
 * layouts, with one mapping for general grids and a wider one for answer grids; each call reads
 * the current configuration again.
 */
package com.garvidor.barexamlibrary.utils.manager

import android.content.Context
import android.content.res.Configuration

class GridLayoutCountManager(private val context: Context){


    /**
     * Large and xlarge screens give 2 columns; normal, small and undefined sizes give 1.
     */
    fun getColumnWidth():Int{
        var noOfColumns = 0
        // The mask strips the other screenLayout flags, such as long or layout direction, so only
        // the size class is compared.
        if ((context.resources.configuration.screenLayout
                        and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE
            || (context.resources.configuration.screenLayout
                    and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE
        ) {
            noOfColumns = 2
        } else if ((context.resources.configuration.screenLayout
                        and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL
        ) {
            noOfColumns = 1
        } else {
            noOfColumns = 1
        }
        return noOfColumns
    }


    /**
     * Answer grids get an extra column on bigger screens: xlarge gives 3, large and normal give 2,
     * small or undefined give 1.
     */
    fun getColumnWidthAnswer():Int{
        var noOfColumns = 0
        if ((context.resources.configuration.screenLayout
                        and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE
        ) {
            noOfColumns = 3
        } else if ((context.resources.configuration.screenLayout
                        and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE
            ) {
            noOfColumns = 2
        } else if ((context.resources.configuration.screenLayout
                        and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL
            ) {
            noOfColumns = 2
        } else {
            noOfColumns = 1
        }
        return noOfColumns
    }
}
