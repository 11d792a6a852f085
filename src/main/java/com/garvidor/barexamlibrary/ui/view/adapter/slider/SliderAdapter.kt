/*
 * Feeds a ViewPager one page per image URL and keeps a row of dot views in step with the selected
 * page. Each page is an item_slider view whose Glide-loaded image passes its URL to the click
 * listener. The page's root view is itself the key the pager keeps. That is why isViewFromObject
 * compares by identity and destroyItem removes the same object cast to a View. A pager gets both
 * the adapter and the dots only through attach.
 */
package com.garvidor.barexamlibrary.ui.view.adapter.slider

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.garvidor.barexamlibrary.R
import com.garvidor.barexamlibrary.databinding.ItemSliderBinding
import com.garvidor.barexamlibrary.interfaces.OnClickListenerAny

/**
 * Pages of images (item_slider). A tap passes the page's image URL.
 */
class SliderAdapter(private val context: Context, private val images: List<String>) :
    PagerAdapter() {
    private lateinit var onClickListenerAny: OnClickListenerAny

    fun setOnItemClickListener(onClickListenerAny: OnClickListenerAny) {
        this.onClickListenerAny = onClickListenerAny
    }

    override fun getCount(): Int =
        images.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean =
        view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemSliderBinding.inflate(LayoutInflater.from(context), container, false)
        val image = images[position]
        Glide.with(context).load(image).placeholder(R.drawable.ic_placholder_large).into(binding.imageSlider)
        binding.lnParent.setOnClickListener {
            onClickListenerAny.onClickListener(image)
        }
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * Sets this adapter on pager and keeps one dot per page in lnDots, the current page's dot
     * coloured.
     */
    fun attach(pager: ViewPager, lnDots: LinearLayout) {
        pager.adapter = this
        // This is 8 dp in pixels: at density 2.0 each dot is 16 px square with 8 px margins on
        // either side, so neighbouring dots stand 16 px apart.
        val size = (8 * context.resources.displayMetrics.density).toInt()
        lnDots.removeAllViews()
        for (i in images.indices) {
            val dot = View(context)
            val params = LinearLayout.LayoutParams(size, size)
            params.setMargins(size / 2, 0, size / 2, 0)
            lnDots.addView(dot, params)
        }
        // Colours the dot of the page the pager shows now, since onPageSelected fires only on
        // later changes.
        showDot(lnDots, pager.currentItem)
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showDot(lnDots, position)
            }
        })
    }

    private fun showDot(lnDots: LinearLayout, position: Int) {
        // Walks every dot, so an empty image list leaves nothing to colour.
        for (i in 0 until lnDots.childCount) {
            val color = if (i == position) R.color.colorPrimary else R.color.gray_d4d4d4
            lnDots.getChildAt(i).setBackgroundColor(ContextCompat.getColor(context, color))
        }
    }
}
