/*
 * Tests the post list against a local HTTP server whose reply each test chooses. Before each test,
 * startServer binds a free loopback port and points server.url at it, so the activity's task
 * fetches from there; stopServer undoes both afterwards. The handler reads status and body at
 * request time, so a test must set them before calling StartMain.start.
 */
package com.talrero.web.job247;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;

@RunWith(RobolectricTestRunner.class)
public class StartMainActivityTest {

	HttpServer server;
	int status;
	String body;

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system pick a free port, read back below; backlog 0 takes the default.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/api/get_recent_posts/", exchange -> {
			byte[] reply = body.getBytes("UTF-8");
			// The length is counted in bytes of the UTF-8 reply, not in characters.
			exchange.sendResponseHeaders(status, reply.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(reply);
			}
		});
		server.start();
		System.setProperty("server.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/api/get_recent_posts/");
	}

	@After
	public void stopServer() {
		server.stop(0);
		// Clearing it keeps the address of a stopped server from reaching later tests.
		System.clearProperty("server.url");
	}

	@Test
	public void listsPostsAndOpensTheTappedOne() throws Exception {
		status = 200;
		body = "{\"posts\":[{\"id\":2,\"title\":\"Cook\",\"date\":\"2026-12-02\",\"content\":\"c\",\"url\":\"http://127.0.0.1/cook\"},"
				+ "{\"id\":1,\"title\":\"Driver\",\"date\":\"2026-12-01\",\"content\":\"d\",\"url\":\"http://127.0.0.1/driver\"}]}";
		Activity activity = StartMain.start();
		ListView list = (ListView) activity.findViewById(R.id.list_posts);
		assertEquals(2, list.getCount());
		assertEquals("Cook | 2026-12-02", StartMain.row(list, 0));
		assertEquals("Driver | 2026-12-01", StartMain.row(list, 1));
		assertNull(ShadowToast.getLatestToast());

		// Clicks position 1 with id 1, so the listener should send the second post's extras.
		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(WebDetailsActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals(1, opened.getIntExtra("POSITION", -1));
		assertEquals("http://127.0.0.1/driver", opened.getStringExtra("LINK"));
		assertEquals("Driver", opened.getStringExtra("NAME"));
	}

	@Test
	public void saysSoWhenThePostsCantBeHad() throws Exception {
		// Two ways to fail. A 500 status makes openStream throw. A 200 reply whose array is under
		// "items" rather than "posts" makes the JSON lookup throw. Both should end in the toast
		// with an empty list.
		String[][] replies = { { "500", "{\"posts\":[]}" }, { "200", "{\"items\":[]}" } };
		for (String[] reply : replies) {
			// Without the reset, the first case's toast would end the second case's wait at once
			// and satisfy its assertion.
			ShadowToast.reset();
			status = Integer.parseInt(reply[0]);
			body = reply[1];
			ListView list = (ListView) StartMain.start().findViewById(R.id.list_posts);
			assertEquals(reply[0], "The posts can't be loaded now.", ShadowToast.getTextOfLatestToast());
			assertEquals(0, list.getCount());
		}
	}
}
