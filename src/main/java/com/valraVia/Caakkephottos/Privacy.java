/*
 * Shows the privacy policy from the bundled asset privacypolicy.htm in a WebView, with an accept
 * button that opens MainActivity through PrivacyAcceptListener. The main extra, sent as true from
 * MainActivity's menu, gates the d().a(true) call, and the home item finishes the screen.
 */
package com.valraVia.Caakkephottos;

import android.os.Bundle;
import android.support.v7.app.p;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.Button;

public class Privacy extends p
{
    private Button acceptButton;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        // Defaults to false when the screen is opened without the extra.
        boolean open=getIntent().getBooleanExtra("main", false);

        if(open)
        {
            d().a(true);

        }
         acceptButton = (Button)findViewById(R.id.accept);

        WebView wv ;
        wv = (WebView)findViewById(R.id.privacyweb);
        wv.loadUrl("file:///android_asset/privacypolicy.htm");



        acceptButton.setOnClickListener(new PrivacyAcceptListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home: {
                finish();
                return true;
            }

            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
