/*
 * Runs the conference home screen: onCreate binds the views, wires the navigation drawer and calls
 * setUpViewPager, which fills the speaker pager, the two horizontal logo lists and a countdown to
 * a fixed start time. Two Handler loops run on the main thread: timerRunnable turns the pager
 * every five seconds, and the countdown runnable refreshes four text views each second while
 * isActive is true. onPause clears isActive so the countdown stops reposting, onResume starts it
 * again with a new Handler and Runnable, and onBackPressed, finish and onDestroy remove the
 * pending pager step. Drawer items and click-bound views open other activities, a map search or a
 * web page.
 */
package com.ralbeto.cafitreboot;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbeto.cafitreboot.view.activity.AboutUsActivity;
import com.ralbeto.cafitreboot.view.activity.CafitActivity;
import com.ralbeto.cafitreboot.view.activity.ContactActivity;
import com.ralbeto.cafitreboot.view.activity.JobFairActivity;
import com.ralbeto.cafitreboot.view.activity.PartnerActivity;
import com.ralbeto.cafitreboot.view.activity.RegisterActivity;
import com.ralbeto.cafitreboot.view.adapter.SampleAdapter;
import com.ralbeto.cafitreboot.view.adapter.SpeakerPagerAdapter;
import com.viewpagerindicator.CirclePageIndicator;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.indicator)
    CirclePageIndicator indicator;
    /**
     * Pager adapter; timerRunnable reads its page count, so it must be set before the pager loop
     * first runs.
     */
    private SpeakerPagerAdapter adapter;
    @BindView(R.id.txt_hours)
    TextView txt_hours;
    @BindView(R.id.txt_min)
    TextView txt_min;
    @BindView(R.id.txt_sec)
    TextView txt_sec;
    @BindView(R.id.txt_days)
    TextView txt_days;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    /**
     * Handler and runnable of the latest countdown loop; each customTimer call replaces both.
     */
    private Handler handler;
    private Runnable runnable;
    @BindView(R.id.txter_aufait)
    TextView txter_aufait;
    @BindView(R.id.rv_job)
    RecyclerView rv_job;
    @BindView(R.id.txt_aufait)
    TextView txt_aufait;
    /**
     * Logo images shown in rv_list, passed to SampleAdapter with true.
     */
    private int[] drawablw={ R.drawable.alzon,R.drawable.aufait,
    R.drawable.baabtra,R.drawable.basaam,R.drawable.capion1,
    R.drawable.cybrosys,R.drawable.flyingloop,R.drawable.ioss,
    R.drawable.ipix,R.drawable.limenzy,R.drawable.mentor,R.drawable.mini0,
    R.drawable.next,R.drawable.nucore,R.drawable.ontash,R.drawable.primalcodes,
    R.drawable.riss, R.drawable.sesame,R.drawable.sweans,R.drawable.vinam,
    R.drawable.webnamaste,R.drawable.wiinnova,R.drawable.xpertcube};
    /**
     * Skill images shown in rv_job, passed to SampleAdapter with false.
     */
    private  int skills[]={ R.drawable.a, R.drawable.b, R.drawable.python,
            R.drawable.z1,R.drawable.node, R.drawable.z2,R.drawable.g,R.drawable.d,
   R.drawable.e, R.drawable.drupal,R.drawable.wooforce,R.drawable.f,R.drawable.css,R.drawable.html, R.drawable.z3};
    /**
     * Gates the countdown: while false, the runnable neither reposts nor updates the views, which
     * ends its loop.
     */
    private boolean isActive=true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.setDebug(true);
        // Binding must follow setContentView so the ids exist in the layout, and must come before
        // setUpViewPager, which uses the bound fields.
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        // Makes the toggle icon match the drawer's current open or closed state.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        setUpViewPager();

    }

    private void setUpViewPager() {
        adapter=new SpeakerPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        indicator.setViewPager(viewPager);
        // Runs the pager loop immediately, showing page 0 and scheduling the next step; the
        // adapter is set just above because run reads its count.
        timerRunnable.run();
        txt_aufait.setText(Html.fromHtml(getString(R.string.powered_by_aufait)));
        txter_aufait.setText(Html.fromHtml(getString(R.string.powered_by_aufait)));
        // Starts the countdown to this fixed time; the string must match the pattern getTime
        // parses, or the countdown shows zero.
        customTimer("2017-07-29 09:30:01");
        rv_list.setAdapter(new SampleAdapter(this,drawablw,true));
        rv_list.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        rv_job.setAdapter(new SampleAdapter(this,skills,false));
        rv_job.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back first closes an open drawer; only with the drawer closed does it leave the screen
        // and stop the pager loop.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
            timerHandler.removeCallbacks(timerRunnable);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The settings item is consumed without any action; other items fall through to the
        // default handling.
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Each drawer item opens one screen; returning true marks the item as selected, and the
        // drawer is closed in every case.
        if (id == R.id.nav_about) {
            startActivity(new Intent(this, AboutUsActivity.class));
        }
        else if (id == R.id.nav_cafit) {
            startActivity(new Intent(this, CafitActivity.class));
        } else if (id == R.id.nav_register) {
            // The registration page is shown through RegisterActivity, which receives the page
            // address and title as extras; btn_register builds the same Intent.
            Intent intebnt= new Intent(this,RegisterActivity.class);
            intebnt.putExtra("url","https://conference.example/registration/frontend/web/app/signup");
            intebnt.putExtra("title","Registration");
            startActivity(intebnt);
        } else if (id == R.id.nav_partner) {
            startActivity(new Intent(this, PartnerActivity.class));
        } else if (id == R.id.nav_contact) {
            startActivity(new Intent(this, ContactActivity.class));
        } else if (id == R.id.nav_job) {
            startActivity(new Intent(this, JobFairActivity.class));
        } else if (id == R.id.location) {
        // The location item runs the same map search as tapping the map link.
        txt_viewmap();
    }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
    @OnClick(R.id.btn_register)
    public void btn_register(){
        Intent intebnt= new Intent(this,RegisterActivity.class);
        intebnt.putExtra("url","https://conference.example/registration/frontend/web/app/signup");
        intebnt.putExtra("title","Registration");
        startActivity(intebnt);
    }
    @OnClick(R.id.txt_viewmap)
    public void txt_viewmap(){
        // With coordinates 0,0 and a q= query, a map app searches for the address text instead of
        // showing a point.
        String uriBegin="geo:0,0?q=";
        String query="1 Example Road, Sample Business Park, Sample Economic Zone, Sample Town, Sample City, Sample State 000000";
        String uriString = String.format(Locale.ENGLISH, uriBegin + query);
        Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse(uriString));
        // Without an installed app that handles geo: URIs, the link does nothing.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    // Updates the countdown views every second while the activity is active.
    private void customTimer(String expired_on){
       // A new Handler and Runnable replace the previous ones on every call, so the fields always
       // point at the latest loop.
       handler = new Handler();
       runnable = new Runnable(){
            public void run() {
                if(isActive){


                // Reposting before the update keeps a one-second cadence; the loop ends only when
                // a later run finds isActive false.
                handler.postDelayed(this, 1000);
                // The current time is formatted to whole seconds and parsed back in getTime, so
                // milliseconds are dropped.
                String currentDate = getTodayDateInHH();
                // Target minus now, in whole seconds' worth of milliseconds. It is 0 if either
                // string fails to parse, and stops at 0 once the target has passed.
                long difference = Math.max(0, getTime(expired_on, currentDate));

                // Example: 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second.
                long seconds = (difference / 1000) % 60;
                long minutes = (difference / (1000 * 60)) % 60;
                long hours = (difference / (1000 * 60 * 60)) % 24;
                // Days divide the total hours by 24 without wrapping, so the count keeps growing
                // past a week; for example, 77 hours gives 3 days.
                long day = (difference / (1000 * 60 * 60)) / 24;

                txt_days.setText(day + " Days");
                txt_hours.setText(hours + " H ");
                txt_min.setText(": " + minutes + " M : ");
                txt_sec.setText(seconds + " S");

            }
            }};

        // A delay of 0 runs the first update on the next main-thread turn instead of after a
        // second.
        handler.postDelayed(runnable, 0);


    }


    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the flag lets the countdown runnable end its loop; the pager loop keeps
        // running.
        isActive=false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActive=true;
        // Starts a new countdown loop with the same target now that isActive is true again.
        customTimer("2017-07-29 09:30:01");

    }

    /**
     * Returns the current time as text in the pattern getTime parses, and also prints the raw time
     * to standard output.
     */
    public static  String getTodayDateInHH(){
        Calendar c = Calendar.getInstance();
        System.out.println("Current time => " + c.getTime());
        // Uses the default locale and time zone; getTime parses with the same pattern, so the
        // round trip keeps local wall-clock time.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return df.format(c.getTime());
    }
    /**
     * Returns expiredon minus curentdate in milliseconds, positive while expiredon is later; for
     * example, one minute apart gives 60000. On a parse failure it prints the trace and returns 0.
     */
    public static long getTime(String expiredon,String curentdate){
        SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long diff = 0;
        try {
            Date date1 = myFormat.parse(curentdate);
            Date date2 = myFormat.parse(expiredon);
            diff = (date2.getTime() - date1.getTime());
            System.out.println ("Days: " + TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS));
        }catch (ParseException e){
            e.printStackTrace();
        }
    return  diff;
    }

    /**
     * Created with the activity, so it posts to the looper of the thread that builds the activity.
     */
    Handler timerHandler = new Handler();
    /**
     * Index of the next page to show. It goes back to 0 once it reaches adapter.getCount().
     */
    int i=0;
    // Advances the speaker pager every five seconds, wrapping back to the first page.
    Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            // With 3 pages the runs show 0, 1 and 2; then i reaches 3, resets and shows 0 again,
            // so the index never goes out of range.
            if(i<adapter.getCount()){
                viewPager.setCurrentItem(i);
            }else {
            i=0;
            viewPager.setCurrentItem(0);
            }
            i++;
            timerHandler.postDelayed(this, 5000);
        }
    };
    @Override
    protected void onDestroy() {
        super.onDestroy();
        isActive=false;
        // Both loops end here: the flag stops the countdown, and removeCallbacks drops the pending
        // pager step.
        timerHandler.removeCallbacks(timerRunnable);
    }

    @OnClick(R.id.aufait)
    public void aufait(){
        Uri uri = Uri.parse("http://www.vendor.example/");
        // Both this logo and the powered-by text open the same web page in whatever app handles
        // http links.
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
    @Override
    public void finish() {
        super.finish();
        // Removing the pager step here stops page changes as soon as the activity is asked to
        // close, before onDestroy.
        timerHandler.removeCallbacks(timerRunnable);
    }

    @OnClick(R.id.txter_aufait)
    public void txter_aufait(){
        Uri uri = Uri.parse("http://www.vendor.example/");
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
    @OnClick(R.id.txt_view_companies)
    public void txt_view_companies(){

        // RegisterActivity serves as a page viewer: only the url and title extras differ between
        // these entry points.
        Intent intebnt= new Intent(this,RegisterActivity.class);
        intebnt.putExtra("url","http://conference.example/job-fair.html");
        intebnt.putExtra("title","Companies");
        startActivity(intebnt);
    }
    @OnClick(R.id.txt_view_job)
    public void txt_view_job(){

        Intent intebnt= new Intent(this,RegisterActivity.class);
        intebnt.putExtra("url","http://conference.example/job-vacancies.html");
        intebnt.putExtra("title","Job Vacancies");
        startActivity(intebnt);
    }
}
