/*
 * Whenever a broadcast arrives, it computes the next occurrence of the hour and minute stored in
 * resources and registers a daily RTC_WAKEUP alarm that broadcasts to Util. The PendingIntent uses
 * request code 0 and no flags, so a repeated run yields a matching PendingIntent and setRepeating
 * replaces the earlier alarm instead of adding a second one.
 */
package com.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talrero.web.job247.R;

import java.util.Calendar;

/**
 * BroadcastReceiver that schedules a daily repeating alarm which triggers the notification receiver
 *
 * */

public class Boot_Receiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		Intent myIntent = new Intent(context, Util.class);
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, myIntent, 0);

		Calendar alarmCal = Calendar.getInstance();
		Calendar currentTime = Calendar.getInstance();
		alarmCal.set(Calendar.HOUR_OF_DAY, context.getResources().getInteger(R.integer.hour));
		alarmCal.set(Calendar.MINUTE, context.getResources().getInteger(R.integer.minute));
		// Seconds are zeroed, but milliseconds keep the current value from getInstance().
		alarmCal.set(Calendar.SECOND, 0);

		long currentTimeInMillis = currentTime.getTimeInMillis();
		long nextUpdateTimeMillis = alarmCal.getTimeInMillis();

		// if today's alarm time has already passed, start tomorrow
		if (nextUpdateTimeMillis < currentTimeInMillis) {
			// With hour 8 and minute 0, a run at 9:30 gives 8:00 today, which is earlier, so one
			// day is added for 8:00 tomorrow. A run at 7:00 keeps 8:00 today.
			alarmCal.add(Calendar.DAY_OF_MONTH, 1);
			nextUpdateTimeMillis = alarmCal.getTimeInMillis();
		}
		alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, nextUpdateTimeMillis, AlarmManager.INTERVAL_DAY, pendingIntent);
	}
}
