/*
 * Data-binding adapters that turn bound values into view visibility, enabled state, formatted
 * text, RecyclerView dividers and Glide images. Each runs on its own whenever its XML attribute
 * changes, and keeps no state beyond the views themselves. Adapters declared with requireAll =
 * false take nullable values and replace null with a fixed default.
 */
package com.dalvenix.android.apps.lilayaware.adapter.binding

import android.animation.Animator
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.dalvenix.android.apps.lilayaware.R
import com.dalvenix.android.apps.lilayaware.ui.view.ListDivider
import com.dalvenix.android.apps.lilayaware.utility.AppUtil

/**
 * INVISIBLE keeps the view's layout space, while goneView below uses GONE so siblings collapse
 * into it.
 */
@BindingAdapter("visibleView")
fun bindVisibleView(view: View, visible: Boolean) {
    if (visible) {
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.INVISIBLE
    }
}

@BindingAdapter("goneView")
fun bindGoneView(view: View, visible: Boolean) {
    if (visible) {
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter(value = ["visibleAnim"], requireAll = false)
fun bindVisibleAnim(view: View, visible: Boolean?) {
    // Null (attribute unset) takes the fade-out branch.
    if (visible == true) {
        view.animate().setDuration(200).alphaBy(0F).alpha(1F)
            .start()
        view.visibility = View.VISIBLE
    } else {
        // The view turns INVISIBLE only after the 200 ms fade to 0 finishes.
        view.animate().setDuration(200).alpha(0F)
            .setListener( object: Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {
                }
                override fun onAnimationEnd(animator: Animator) {
                    view.visibility = View.INVISIBLE
                    // The listener stays on the view's reused ViewPropertyAnimator, so it is
                    // removed here to keep later animate() calls from inheriting it.
                    view.animate().setListener(null)
                }
                override fun onAnimationCancel(animator: Animator) {
                }
                override fun onAnimationStart(animator: Animator) {
                }
            }).start()
    }
}

@BindingAdapter(value = ["enabled"], requireAll = false)
fun bindEnabled(view: View, enabled: Boolean?) {
    view.isEnabled = (enabled == true)
}

@BindingAdapter(value = ["zerofill"], requireAll = false)
fun bindZerofill(tv: TextView, number: Int?) {
    tv.text = AppUtil.zeroFill(number ?: 0, 2)
}

@BindingAdapter(value = ["timeToDate"], requireAll = false)
fun bindTimeToDate(tv: TextView, time: Long?) {
    time?.let {
        // Zero or negative times leave visibility and text untouched.
        if (it > 0) {
            tv.visibility = View.VISIBLE
            tv.text = tv.context.getString(R.string.main_stream_license_expire) + " " + AppUtil.timeToDate(tv.context, it)
        }
    }
}

@BindingAdapter(value = ["dividerHeight", "dividerPadding", "dividerColor"], requireAll = false)
fun RecyclerView.setDivider(dividerHeight: Float?, dividerPadding: Float?, dividerColor: Int?) {
    // Nulls become 0, and each call adds another ListDivider without removing earlier ones.
    this.addItemDecoration(ListDivider(dividerHeight ?: 0F, dividerPadding ?: 0F, dividerColor ?: 0))
}

@BindingAdapter(value = ["srcGlide"], requireAll = false)
fun bindSrcGlide(iv: ImageView, url: String?) {
    (url?.let {
        iv.visibility = View.VISIBLE
        Glide.with(iv.context)
            .load(it)
            .transform(CenterCrop(), RoundedCorners(iv.context.resources.getDimensionPixelSize(R.dimen.camera_surface_top_margin)))
            .into(iv)
    } ?: kotlin.run {
        iv.visibility = View.GONE
        null
    })
}
