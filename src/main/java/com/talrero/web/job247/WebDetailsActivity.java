/*
 * Shows a single web page in a WebView under a toolbar titled by the caller, with a banner ad
 * requested as soon as the screen is created. The launching Intent supplies the url in LINK and
 * the toolbar title in NAME. The inner client sends every later navigation out to an external
 * viewer and hides the progress bar once a page finishes loading. Tapping the WebView also opens
 * the original link externally, and the toolbar's home button acts as back.
 */
package com.talrero.web.job247;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class WebDetailsActivity extends ActionBarActivity {

	WebView webnewsdes;
	ProgressBar progressBar;
	int position;
	LinearLayout lay;
	private AdView mAdView;
	String link, name;
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web_activity);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		webnewsdes = (WebView) findViewById(R.id.webView_desclink);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		lay = (LinearLayout) findViewById(R.id.sec_desc);
		Intent i = getIntent();
		position = i.getIntExtra("POSITION", 0);
		link = i.getStringExtra("LINK");
		name = i.getStringExtra("NAME");
		toolbar.setTitle(name);
		setSupportActionBar(toolbar);
		// getSupportActionBar() only returns the toolbar-backed bar after setSupportActionBar has
		// run, so these calls must stay below it.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		
		webnewsdes.setBackgroundColor(Color.TRANSPARENT);
		webnewsdes.setFocusableInTouchMode(false);
		webnewsdes.setFocusable(false);
		webnewsdes.getSettings().setDefaultTextEncodingName("UTF-8");
		// The client is installed before loadUrl so that its onPageFinished already applies to the
		// first load and hides the progress bar.
		webnewsdes.setWebViewClient(new myWebClient());
		webnewsdes.getSettings().setJavaScriptEnabled(true);
		webnewsdes.loadUrl(link);
		webnewsdes.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Intent.ACTION_VIEW,
						 
	                    Uri.parse(link)));
				
			}
		});

	}

	public class myWebClient extends WebViewClient {
		public void onPageStarted(WebView view, String url) {
			super.onPageStarted(view, url, null);

		}

		// Opens the requested url in an external viewer instead of navigating inside the WebView
		@SuppressLint("NewApi")
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			startActivity(new Intent(Intent.ACTION_VIEW,
					 
                    Uri.parse(url)));
			return true;
		}

		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			// The bar is hidden on the first finished page, and nothing in this activity shows it
			// again for later loads.
			progressBar.setVisibility(View.GONE);

		}
	}

	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Only the up/home item is handled here, and it behaves exactly like the back key. Any
		// other id falls through to the superclass.
		switch (item.getItemId()) {

		case android.R.id.home:
			onBackPressed();
			return true;

			
		}

		return super.onOptionsItemSelected(item);
	}

	
}
