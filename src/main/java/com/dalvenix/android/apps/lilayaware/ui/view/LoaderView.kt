/*
 * Shows or hides a loading overlay with a progress animation, fading it over 200 ms. Showing makes
 * the root visible, fades it in and starts the animation. Hiding stops the animation at once, and
 * once the fade-out ends the root is set to GONE.
 */
package com.dalvenix.android.apps.lilayaware.ui.view

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalvenix.android.apps.lilayaware.databinding.ViewLoaderBinding

class LoaderView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val binding = ViewLoaderBinding.inflate(LayoutInflater.from(context), this, true)

    fun setLoading(bool: Boolean) {
        if (bool) {
            binding.root.run {
                visibility = View.VISIBLE
                // alpha(1f) overrides alphaBy(0f), so the fade runs from the current alpha to 1.
                // Clearing the listener keeps a hide listener still attached to this shared
                // animator from setting the view to GONE when this fade ends.
                animate().setDuration(200).alphaBy(0f).alpha(1f).setListener(null).start()
            }
            binding.progressAnimation.playAnimation()
        } else {
            binding.root.run {
                animate().setDuration(200).alphaBy(1f).alpha(0f).setListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animator: Animator) {}

                    // GONE takes the overlay out of layout and touch handling once it is
                    // invisible. The listener is then removed so later animations on the same
                    // animator do not trigger it.
                    override fun onAnimationEnd(animator: Animator) {
                        binding.root.run {
                            visibility = View.GONE
                            animate().setListener(null)
                        }
                    }

                    override fun onAnimationCancel(animator: Animator) {}

                    override fun onAnimationStart(animator: Animator) {}
                }).start()
            }
            // The progress animation stops immediately while the fade-out is still running.
            binding.progressAnimation.cancelAnimation()
        }
    }
}
