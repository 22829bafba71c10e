/*
 * Collects a contact message with a category and an email or number, and posts it to the server's
 * contact endpoint. The click handler checks the two text fields, switches the button to its
 * loading state and calls submitData. submitData sends a POST whose form fields combine the user
 * map from ApiController with type, msg and em. The isSubmitting flag and the button's text and
 * loader visibility are shared between the click handler and the two network callbacks, which both
 * reset them.
 */
package com.teldelor.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.teldelor.R;
import com.teldelor.api.ApiController;
import com.teldelor.api.Config;
import com.teldelor.helper.Helper;

import java.util.HashMap;
import java.util.Map;

public class ContactActivity extends AppCompatActivity {
    Spinner spinner;
    EditText msg,mail;
    RelativeLayout submit;
    TextView submitText;
    ProgressBar loader;
    /**
     * Labels shown in the spinner; the selected position indexes back into this same array, so the
     * adapter and the listener must keep using one array.
     */
    String[] type={"Feedback","Technical Support","Violation","Something Wrong","Unexpected Content","Bug Report","Other"};
    /**
     * Category sent as the type field; it stays "all" until the spinner reports a selection.
     */
    String msgType="all";
    /**
     * True from a started submit until the response or error callback runs, so clicks in between
     * do not send again.
     */
    boolean isSubmitting=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);

        spinner=findViewById(R.id.contactType);
        msg=findViewById(R.id.edtMessageReport);
        submit=findViewById(R.id.report_submit);
        submitText=findViewById(R.id.contact_submit_text);
        loader=findViewById(R.id.contact_submit_loader);
        mail=findViewById(R.id.edtEmailReport);

        // spinner
        ArrayAdapter<String> adapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,type);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                msgType=type[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        submit.setOnClickListener(v->{
            String s=msg.getText().toString();
            String em=mail.getText().toString();
            if(!em.matches("[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+") && em.length()<10){
                Toast.makeText(this, "Please Enter Valid Email or Number..", Toast.LENGTH_SHORT).show();
            }else if(s.length()>2){
                // Reached only when the message has at least 3 characters, since shorter ones fall
                // to the last toast; a click while a request is pending shows a toast instead of
                // sending.
                if(isSubmitting){
                    // when you are already submitting wait .. no more button clicks allowed
                    Toast.makeText(this, "Please Wait...", Toast.LENGTH_SHORT).show();
                }else {
                    //set button to loading
                    isSubmitting=true;
                    submitText.setVisibility(View.GONE);
                    loader.setVisibility(View.VISIBLE);
                    //proceed
                    submitData(msgType,s,em);
                }

            }else {
                Toast.makeText(this, "Please Write Something..", Toast.LENGTH_SHORT).show();
            }

        });
        Helper.setTools("Contact us",this);
    }

    /**
     * Runs only after the click handler has set isSubmitting and shown the loader; each callback
     * path below restores the button text, hides the loader and clears the flag.
     */
    private void submitData(final String msgType, final String message, final String em) {

        StringRequest request = new StringRequest(Request.Method.POST, ApiController.getUrl("data/contact.php"), s -> {
            // Any response containing the character 1 counts as success and clears both fields;
            // any other response is shown as the toast text and the fields are kept.
            if(s.contains("1")){
                //dismiss
                isSubmitting=false;
                submitText.setVisibility(View.VISIBLE);
                loader.setVisibility(View.GONE);
                mail.setText("");msg.setText("");
                Toast.makeText(this, "Sent", Toast.LENGTH_SHORT).show();
            }else {
                isSubmitting=false;
                submitText.setVisibility(View.VISIBLE);
                loader.setVisibility(View.GONE);
                Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
            }
        }, e -> {
            // Network or server errors keep the typed text in place so the user can submit it
            // again.
            Toast.makeText(this, "Failed to submit", Toast.LENGTH_SHORT).show();
            isSubmitting=false;
            submitText.setVisibility(View.VISIBLE);
            loader.setVisibility(View.GONE);
        }){
            @Override
            protected Map<String, String> getParams() {
                // User fields go in first, so type, msg and em replace any entries of the same
                // name that getUser returned.
                Map<String,String>params=new HashMap<>();
                params.putAll(ApiController.getUser(ContactActivity.this));
                params.put("type",msgType);
                params.put("msg",message);
                params.put("em",em);
                return params;
            }
        };
        Config.request(request, this);
    }
}
