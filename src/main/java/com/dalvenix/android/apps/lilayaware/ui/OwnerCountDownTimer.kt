/*
 * Counts down in one-second ticks, posts a single toast when the remaining time first drops below
 * ten minutes, and shows a confirm dialog when the time runs out.
 */
package com.dalvenix.android.apps.lilayaware.ui

import android.os.CountDownTimer

import com.dalvenix.android.apps.lilayaware.R
import com.dalvenix.android.apps.lilayaware.ui.view.ConfirmDialog

class OwnerCountDownTimer(
	millisInFuture: Long, private val activity: OwnerActivity
) : CountDownTimer(millisInFuture, 1000L) {

	// Warn once when less than ten minutes remain
	private var count10min = millisInFuture > 600_000L

	override fun onTick(millisUntilFinished: Long) {
		// Example: a timer started at 900000 ms arms the flag, so a tick just under 600000 ms
		// posts the toast once; a timer started at 600000 ms or less never posts it.
		if (count10min && millisUntilFinished < 600_000L) {
			count10min = false
			activity.appViewModel.setToast(activity.getString(R.string.live_latte_alarm))
		}
	}

	override fun onFinish() {
		ConfirmDialog.Builder(activity, true)
			.setTitle(activity.getString(R.string.main_stream_latte_title))
			.setDesc(activity.getString(R.string.live_latte_alert_end_time))
			.setNegative(activity.getString(R.string.no)) {
				// Only the negative choice closes the activity; the positive action is empty.
				activity.finish()
			}
			.setPositive(activity.getString(R.string.ok)) { }
			.build()
			.show()
	}
}
