/*
 * Posts a notification each time a broadcast arrives, such as the daily alarm set by
 * Boot_Receiver. Tapping the notification opens StartMainActivity, and the notification then
 * dismisses itself.
 */
package com.util;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import cn.pedant.SweetAlert.R;

import com.talrero.web.job247.StartMainActivity;

import java.util.Random;

public class Util extends BroadcastReceiver {
	Random randomAlpha = new Random();
	public void onReceive(Context context, Intent intent) {

		long when = System.currentTimeMillis();

		// app_name is resolved through the imported SweetAlert R class, while the other resources
		// here use the app's own R.
		String app_name = context.getResources().getString(R.string.app_name);
		String desc = context.getResources().getString(com.talrero.web.job247.R.string.default_notification_message);
		Intent notificationIntent = new Intent(context, StartMainActivity.class);
		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

		// Request code 0 with no flags means every notification shares a single PendingIntent for
		// the same activity.
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, 0);
		Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

		// The vibration pattern waits 100 ms, vibrates 250 ms, pauses 100 ms, then vibrates 500
		// ms.
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
				.setContentTitle(app_name)
				.setContentText(desc)
				.setSmallIcon(com.talrero.web.job247.R.drawable.app_icon)
				.setTicker("Title")
				.setWhen(when)
				.setContentIntent(contentIntent)
				.setAutoCancel(true)
				.setSound(sound)
				.setVibrate(new long[] { 100, 250, 100, 500 })
				
				;

		// The fixed id 0 makes each new notification replace the previous one instead of stacking.
		nm.notify(0, builder.build());
	}
}
