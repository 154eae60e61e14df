/*
 * Collects a name, email, phone number and message, checks them in that order, and hands the
 * combined text to mail apps. Each check marks the first failing field with an error and focuses
 * it, and the checks after it don't run. Once every field passes, two send-to intents are started
 * one after the other. Both carry the same subject and body but go to different recipient
 * addresses.
 */
package com.ralbeto.cafitreboot.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbeto.cafitreboot.R;

public class ContactActivity extends AppCompatActivity {

    @BindView(R.id.txt_mail)
    EditText txt_mail;
    @BindView(R.id.txt_number)
    EditText txt_number;
    @BindView(R.id.txt_messgae)
    EditText txt_messgae;
    @BindView(R.id.txt_name)
    EditText txt_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Contact Us");

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The action bar's up arrow acts as back. The switch then falls through to the
            // superclass result.
            case android.R.id.home:
                onBackPressed();
                break;


        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * The nesting stops at the first failure. For example, a filled name with the email "abc" sets
     * the format error on the mail field, and the phone and message are never checked.
     */
    public void send(View view) {

        if(notNullValidation(txt_name, "Please enter your Name")){

            if(isMailIdValid()){

                if(ismobileNuberValid(txt_number, "Please enter Valid mobile Number")){

                    if(notNullValidation(txt_messgae, "Please enter Message")){


                        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle
                        // email addresses.
                        Intent intent = new Intent(Intent.ACTION_SENDTO);
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_SUBJECT, "Query - Reboot 17");
                        // The body is the word "Message" followed by the name, mail, number and
                        // message, each on its own line, untrimmed.
                        intent.putExtra(Intent.EXTRA_TEXT, "Message" + "\n" + txt_name.getText().toString() + "\n" + txt_mail.getText().toString() + "\n" + txt_number.getText().toString() + "\n" + txt_messgae.getText().toString());

                        intent.setData(Uri.parse("mailto:office@association.example"));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);



                        // This second intent repeats the same subject and body for the other
                        // recipient. Both activities are started back to back, so the user handles
                        // two compose screens.
                        Intent intent11 = new Intent(Intent.ACTION_SENDTO);
                        intent11.setType("text/plain");
                        intent11.putExtra(Intent.EXTRA_SUBJECT, "Query - Reboot 17");
                        intent11.putExtra(Intent.EXTRA_TEXT, "Message" + "\n" + txt_name.getText().toString() + "\n" + txt_mail.getText().toString() + "\n" + txt_number.getText().toString() + "\n" + txt_messgae.getText().toString());

                        intent11.setData(Uri.parse("mailto:contact@vendor.example"));
                        intent11.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent11);
                    }
                }

            }
        }
    }

    /**
     * An empty or whitespace-only field gets the "enter" error. A non-empty one is trimmed and
     * must match the platform email pattern, or it gets the format error.
     */
    private boolean isMailIdValid() {
        if (notNullValidation(txt_mail, "Please enter Mail Id")) {

            String email = txt_mail.getText().toString().trim();

            if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                return true;
            } else {

                txt_mail.setError("InValid mail format");
                txt_mail.requestFocus();
            }

        }
        return false;
    }

    /**
     * Text is trimmed first, so input of only spaces counts as empty and fails.
     */
    public boolean notNullValidation(EditText editText, String errorMsg) {
        boolean status = false;
        if (editText.getText().toString().trim().length() != 0) {
            status = true;
        } else {
            editText.setError(errorMsg);
            editText.requestFocus();
        }
        return status;
    }


    /**
     * Only the trimmed length is checked, and it must be exactly 10. For example, " 9876543210 "
     * passes and "12345" fails. Characters are not checked to be digits.
     */
    private boolean ismobileNuberValid(EditText number, String errorMsg) {
        boolean status = false;
        if (number.getText().toString().trim().length() == 10) {
            status = true;
        } else {
            number.setError(errorMsg);
            number.requestFocus();
        }
        return status;
    }
}
