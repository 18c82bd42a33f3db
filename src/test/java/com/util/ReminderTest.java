/*
 * Tests the reminder set up at boot. A boot broadcast should schedule a daily wake-up alarm for
 * 09:30 local time aimed at Util, and firing that alarm should post a notification that opens the
 * post list. bootAndGetAlarm sends the broadcast, idles the main looper so the receiver runs, and
 * reads the alarm from the shadow AlarmManager. The first test fixes the local clock by changing
 * the default time zone and restores it in finally.
 */
package com.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.talrero.web.job247.StartMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

	Context context = RuntimeEnvironment.getApplication();

	ShadowAlarmManager.ScheduledAlarm bootAndGetAlarm() {
		context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
	}

	@Test
	public void bootSetsADailyAlarmAtTheNextHourAndMinute() {
		TimeZone zone = TimeZone.getDefault();
		try {
			// Local clocks at 06:30 and 12:30 put the 09:30 alarm 3 hours ahead today, then 21 tomorrow.
			for (int hoursAhead : new int[] { 3, 21 }) {
				long now = System.currentTimeMillis();
				// Picks the zone offset, within [-720, 720) minutes, that makes local time 09:30
				// minus hoursAhead. Example: at 10:00 UTC with hoursAhead 3, the wanted local
				// minute is 1830, 1830 minus 600 is 1230, plus 720 is 1950, floorMod 1440 is 510,
				// and minus 720 is -210. That is UTC-3:30, so local time is 06:30.
				long offsetMinutes = Math.floorMod(((9 + 24 - hoursAhead) * 60 + 30) - now / 60000 % 1440 + 720, 1440) - 720;
				TimeZone.setDefault(new SimpleTimeZone((int) offsetMinutes * 60000, "test"));
				ShadowAlarmManager.ScheduledAlarm alarm = bootAndGetAlarm();
				assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
				assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
				// The trigger must fall within the next day, which rules out today's 09:30 once it
				// has passed.
				assertTrue(alarm.getTriggerAtMs() > now && alarm.getTriggerAtMs() <= now + AlarmManager.INTERVAL_DAY);
				Calendar at = Calendar.getInstance();
				at.setTimeInMillis(alarm.getTriggerAtMs());
				assertEquals(9, at.get(Calendar.HOUR_OF_DAY));
				assertEquals(30, at.get(Calendar.MINUTE));
				assertEquals(0, at.get(Calendar.SECOND));
				// The alarm's PendingIntent must name Util as its target component.
				assertEquals(Util.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
			}
		} finally {
			// Restoring the zone keeps the shifted clock out of other tests.
			TimeZone.setDefault(zone);
		}
	}

	@Test
	public void theAlarmPostsANotificationOpeningTheList() throws Exception {
		// Sending the PendingIntent stands in for the alarm going off, and idling lets the
		// broadcast reach Util.
		bootAndGetAlarm().operation.send();
		shadowOf(Looper.getMainLooper()).idle();
		// Reads the notification posted with id 0.
		Notification posted = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
		assertEquals("Jobs", shadowOf(posted).getContentTitle());
		assertEquals("See today's new job posts.", shadowOf(posted).getContentText());
		assertEquals(com.talrero.web.job247.R.drawable.app_icon, posted.getSmallIcon().getResId());
		Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
		assertEquals(StartMainActivity.class.getName(), opens.getComponent().getClassName());
	}
}
