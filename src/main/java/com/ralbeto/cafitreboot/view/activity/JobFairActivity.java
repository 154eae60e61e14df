/*
 * Shows the job fair screen and, when the register button is clicked, opens RegisterActivity with
 * a "url" extra and a "title" extra. The up arrow in the action bar navigates back.
 */
package com.ralbeto.cafitreboot.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbeto.cafitreboot.R;

public class JobFairActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_fair);
        // Turns on ButterKnife debug logging of binding lookups for this bind.
        ButterKnife.setDebug(true);
        // Creates JobFairActivity_ViewBinding, which attaches the register button's click
        // listener.
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Job Fair");
    }

    /**
     * The generated binding calls this method by name. Renaming it requires the binding to match.
     */
    @OnClick(R.id.btn_register)
    public void btn_register() {

        Intent intebnt = new Intent(this, RegisterActivity.class);
        intebnt.putExtra("url", "https://events.example/registration/frontend/web/app/signup");
        intebnt.putExtra("title", "Registration");
        startActivity(intebnt);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();
                break;


        }

        return super.onOptionsItemSelected(item);
    }
}
