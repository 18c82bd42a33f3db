/*
 * Fetches recent posts as JSON from a server and shows them as two-line rows; a tap starts
 * WebDetailsActivity for that row. onCreate builds the adapter, wires the tap listener and starts
 * PostsTask. The task downloads and parses the posts on a background thread, then on the main
 * thread either fills the shared adapter or shows a toast. The list stays empty until the task
 * finishes, and nothing loads it again after that.
 */
package com.talrero.web.job247;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.belvotia.ItemList;
import com.util.Constant;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the recent posts, title and date a row; a tap opens the post in WebDetailsActivity.
 */
public class StartMainActivity extends ActionBarActivity {

	/**
	 * Shared by the tap listener, which reads rows from it, and by PostsTask.onPostExecute, the
	 * only place that fills it.
	 */
	ArrayAdapter<ItemList> adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_activity);
		// Passing text1 lets super.getView inflate and recycle the two-line row, but it would put
		// toString there, so getView then overwrites text1 with the title and text2 with the date.
		adapter = new ArrayAdapter<ItemList>(this, android.R.layout.simple_list_item_2, android.R.id.text1) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View row = super.getView(position, convertView, parent);
				((TextView) row.findViewById(android.R.id.text1)).setText(getItem(position).getLTitle());
				((TextView) row.findViewById(android.R.id.text2)).setText(getItem(position).getLDate());
				return row;
			}
		};
		ListView list = (ListView) findViewById(R.id.list_posts);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ItemList item = adapter.getItem(position);
				Intent i = new Intent(StartMainActivity.this, WebDetailsActivity.class);
				// These keys must match what WebDetailsActivity reads; the tests pass the same
				// three.
				i.putExtra("POSITION", position);
				i.putExtra("LINK", item.getLUrl());
				i.putExtra("NAME", item.getLTitle());
				startActivity(i);
			}
		});
		// The system property server.url, when set (as the tests do), replaces Constant.SEVER_URL
		// as the source of the posts.
		new PostsTask().execute(System.getProperty("server.url", Constant.SEVER_URL));
	}

	/**
	 * Reads the posts off the main thread; gives null when they can't be had.
	 */
	class PostsTask extends AsyncTask<String, Void, List<ItemList>> {
		@Override
		protected List<ItemList> doInBackground(String... url) {
			try {
				InputStream in = new URL(url[0]).openStream();
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				for (int n; (n = in.read(buffer)) > 0; ) {
					body.write(buffer, 0, n);
				}
				in.close();
				// A body that is not a JSON object, or that lacks the array under
				// Constant.LIST_ARRAY_ID, throws here and ends up as null.
				JSONArray posts = new JSONObject(body.toString("UTF-8")).getJSONArray(Constant.LIST_ARRAY_ID);
				List<ItemList> items = new ArrayList<ItemList>();
				for (int i = 0; i < posts.length(); i++) {
					JSONObject post = posts.getJSONObject(i);
					ItemList item = new ItemList();
					// optString gives an empty string for a missing key and turns a number into
					// text, so the id 2 becomes "2" and a post with missing fields still gives a
					// row.
					item.setLId(post.optString(Constant.L_ID));
					item.setLTitle(post.optString(Constant.L_TITLE));
					item.setLDate(post.optString(Constant.L_DATE));
					item.setLDesc(post.optString(Constant.L_DESC));
					item.setLUrl(post.optString(Constant.L_URL));
					items.add(item);
				}
				return items;
			} catch (Exception e) {
				return null;
			}
		}

		@Override
		protected void onPostExecute(List<ItemList> items) {
			if (items == null) {
				Toast.makeText(StartMainActivity.this, R.string.posts_unavailable, Toast.LENGTH_SHORT).show();
			} else {
				// Appending notifies the ListView, so the rows appear without further calls.
				adapter.addAll(items);
			}
		}
	}
}
