/*
 * Start screen that configures the image-loading library and then fills a grid of apps. The list
 * is cached by day: when the stored todaydate stamp equals today's date in dd-MMM-yyyy form, the
 * JSON array stored under applist feeds AppListAdapter. Otherwise, if a network is connected, a
 * GET request is queued with ResponseListener and ErrorListener. A tap on the root layout moves on
 * to MainActivity.
 */
package com.valraVia.Caakkephottos;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v7.app.p;
import android.util.Log;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.b.a.b.d;
import com.b.a.b.e;
import com.b.a.b.f;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StartActivity extends p
{
    String currentStamp;
    String savedStamp;
    TextView errorView;
    String apiUrl;
    GridView appList;
    JSONObject responseJson;
    JSONArray dataArray;
    JSONArray filteredApps;
    String cachedApps;
    SharedPreferences preferences;
    String stampKey="todaydate";
    String appsKey="applist";
    String selectedPackage;
    private RelativeLayout rootLayout;

    public StartActivity()
    {
        Boolean.valueOf(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        d defaultOptions = new e()
        .b(true).a(true).a();
        com.b.a.b.g config = new com.b.a.b.i(getApplicationContext())
                .a(defaultOptions)
                .a(new com.b.a.a.b.a.b())
                .a(100 * 1024 * 1024).a();
        f.a().a(config);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());


        Calendar calendar = Calendar.getInstance();
        System.out.println("Current time => " + calendar.getTime());
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
        // The stamp is at day level, so two starts on the same calendar day give equal strings;
        // month names follow the default locale.
        currentStamp = sdf.format(calendar.getTime());

        Log.d("StartActivity","date is = "+currentStamp);

        appList=(GridView)findViewById(R.id.gr);

        errorView=(TextView)findViewById(R.id.not_found);

        rootLayout=(RelativeLayout)findViewById(R.id.rl_start);
        rootLayout.setOnClickListener(new StartClickListener(this));

        preferences= getSharedPreferences(getPackageName(), MODE_PRIVATE);
        // With no stored stamp, the default cannot match today's date, so the network branch runs.
        savedStamp=preferences.getString(stampKey, "");

        Boolean.valueOf(preferences.getBoolean("first",true));


        if(savedStamp.equals(currentStamp))
        {

            Log.d("StartActivity", "Today matches 2,3,.... times");
            // If the stored value is not a JSON array, the JSONException is logged and the grid is
            // left without an adapter.
            cachedApps=preferences.getString(appsKey, "");

            try
            {
                JSONArray array=new JSONArray(cachedApps);
                AppListAdapter appListAdapter = new AppListAdapter(StartActivity.this,StartActivity.this, array);
                appList.setAdapter(appListAdapter);

            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        else
        {

            ConnectivityManager connectivityManager=(ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo=connectivityManager.getActiveNetworkInfo();
            // With no active network, nothing is requested and the grid stays empty.
            boolean isConnected=networkInfo!=null && networkInfo.isConnectedOrConnecting();


            if(isConnected)
            {

                Log.d("StartActivity", "1st time call...");

                // request method 0 is GET
                com.a.a.a.l jsonRequest=new com.a.a.a.l(0, "http://api.example/alternate148275android.php", new ResponseListener(this) , new ErrorListener(this));

                android.support.b.a.g.a(this, null).a(jsonRequest);

            }

        }
        // Set in every branch, even when the grid has no adapter.
        appList.setOnItemClickListener(new AppClickListener(this));

    }
}
