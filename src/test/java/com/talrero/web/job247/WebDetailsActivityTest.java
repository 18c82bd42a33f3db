/*
 * Checks WebDetailsActivity with the same extras StartMainActivity sends. LINK is loaded in the
 * web view and NAME becomes the toolbar title. The progress bar hides when the page finishes.
 * Followed links and a tap on the page leave as ACTION_VIEW intents, and the home button finishes
 * the activity.
 */
package com.talrero.web.job247;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class WebDetailsActivityTest {

	@Test
	public void showsThePostAndSendsLinksOut() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebDetailsActivity.class)
				.putExtra("POSITION", 1).putExtra("LINK", "http://127.0.0.1/driver").putExtra("NAME", "Driver");
		WebDetailsActivity activity = Robolectric.buildActivity(WebDetailsActivity.class, intent).setup().get();
		WebView web = (WebView) activity.findViewById(R.id.webView_desclink);
		assertEquals("http://127.0.0.1/driver", shadowOf(web).getLastLoadedUrl());
		assertEquals("Driver", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());

		shadowOf(web).getWebViewClient().onPageFinished(web, "http://127.0.0.1/driver");
		assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());

		// True means the web view does not load the link itself; the activity hands it out
		// instead.
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://127.0.0.1/other"));
		web.performClick();
		// getNextStartedActivity gives the most recent intent first, so the tap's intent for the
		// loaded page comes before the one for the followed link.
		for (String url : new String[] {"http://127.0.0.1/driver", "http://127.0.0.1/other"}) {
			Intent out = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, out.getAction());
			assertEquals(Uri.parse(url), out.getData());
		}

		assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
		assertTrue(activity.isFinishing());
	}
}
