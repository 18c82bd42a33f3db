/*
 * Shared launcher and row reader for the Robolectric tests, also runnable alone as a test that
 * prints the result. start looks up the launcher activity through the package manager rather than
 * naming a class, builds it through setup, then polls until the load settles. row renders one
 * adapter row as "title | date", the form the tests assert on.
 */
package com.talrero.web.job247;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: does the host's part under Robolectric. It starts the launcher activity that the manifest
 * declares, against the server in the system property server.url, waits for the list and prints each
 * row, title and date, or the message that the screen shows. README names the command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartMain {

	/** Starts the app as the launcher does and waits until its list has loaded or it says why not. */
	static Activity start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Fails with a ClassCastException if the launcher component is not an Activity.
		Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(main, launch).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.list_posts);
		// At most 200 waits of 50 ms, about ten seconds. The loop leaves early once a row or a
		// toast appears, and on timeout it returns anyway with an empty list.
		for (int i = 0; i < 200 && list.getCount() == 0 && ShadowToast.getLatestToast() == null; i++) {
			Thread.sleep(50);
			// onPostExecute is posted to the main looper, so it runs here only when the looper is
			// idled.
			shadowOf(Looper.getMainLooper()).idle();
		}
		return activity;
	}

	static String row(ListView list, int position) {
		// A null convertView makes the adapter inflate a fresh row.
		View row = list.getAdapter().getView(position, null, list);
		return ((TextView) row.findViewById(android.R.id.text1)).getText() + " | "
				+ ((TextView) row.findViewById(android.R.id.text2)).getText();
	}

	@Test
	public void run() throws Exception {
		ListView list = (ListView) start().findViewById(R.id.list_posts);
		for (int i = 0; i < list.getCount(); i++) {
			System.out.println(row(list, i));
		}
		if (ShadowToast.getLatestToast() != null) {
			System.out.println(ShadowToast.getTextOfLatestToast());
		}
	}
}
