/*
 * Shows the plans the server offers and sells one through Razorpay Checkout. onCreate binds a
 * PlanAdapter to the shared list and calls loadPlans, which refills the list from data/plans.php.
 * Tapping a plan stores it in plansClick and opens checkout. Razorpay reports back through
 * PaymentResultListener; on success, savePaymentData posts the payment id and the plan's details
 * to payment/buy.php. plansClick must be set before onPaymentSuccess runs, because savePaymentData
 * reads it for both its parameters and its message.
 */
package com.teldelor.account;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;
import com.teldelor.R;
import com.teldelor.adapter.PlanAdapter;
import com.teldelor.api.ApiController;
import com.teldelor.api.Config;
import com.teldelor.helper.Helper;
import com.teldelor.model.Plans;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class PurchasePlanActivity extends AppCompatActivity implements PaymentResultListener {
    RecyclerView recyclerView;
    ProgressBar loader;
    /**
     * Shared by reference with planAdapter; loadPlans clears and refills this same list, then
     * notifies the adapter.
     */
    List<Plans> list = new ArrayList<>();
    PlanAdapter planAdapter;
    Account account;
    /**
     * Plan tapped most recently; savePaymentData reads its id, title and amount.
     */
    Plans plansClick;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_plan);

        account = new Account(this);

        recyclerView = findViewById(R.id.recycler_plan);
        loader = findViewById(R.id.loader_plan);

        // The plan is recorded before checkout opens, so the payment callbacks can tell which plan
        // was bought.
        planAdapter = new PlanAdapter(list, this, plans -> {
            this.plansClick = plans;
            checkOut(plans);
        });
        recyclerView.setAdapter(planAdapter);

        loadPlans();
    }

    private void loadPlans() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ApiController.getUrl("data/plans.php"), response -> {
            // The list is emptied before parsing, so a failed parse leaves it empty. The spinner
            // is hidden only on this success path; the error path leaves it showing.
            list.clear();
            loader.setVisibility(View.GONE);
            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONArray array = jsonObject.getJSONArray("res");

                // Each entry needs the string fields id, title, cover and amount. One missing key
                // sends the whole loop to the catch; entries added before it stay in the list, but
                // the adapter is not notified.
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    String id = object.getString("id");
                    String title = object.getString("title");
                    String cover = object.getString("cover");
                    String amount = object.getString("amount");

                    Plans plans = new Plans(id,title,cover,amount);
                    list.add(plans);
                }
                planAdapter.notifyDataSetChanged();
            } catch (Exception e){
                Helper.showError("Error In Sever",this);
            }

        }, volleyError -> {
            Helper.showError("Server Currently Down",this);
        }){
            @Nullable
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                // The only parameter is Config.key, sent under "key".
                map.put("key", Config.key);

                return map;
            }
        };
        Config.request(stringRequest,this);

    }

    private void checkOut(Plans plans) {
        // Converts the plan amount to the smallest currency unit. For example, "19.99" gives
        // 1998.9999 as a float, which Math.round turns into 1999. A non-numeric amount throws
        // here, outside the try block.
        float amount = Float.parseFloat(plans.getAmount()) * 100;
        int finalAmount = Math.round(amount);

        Checkout checkout = new Checkout();
        // The Checkout key comes from ApiController.PaymentKey.
        checkout.setKeyID(ApiController.PaymentKey);
        try {
            JSONObject prefill = new JSONObject();
            prefill.put("email", account.getEmail());
            prefill.put("contact", account.getMobile());
            // Options are app name, plan title, INR currency, the converted amount, and the user's
            // email and mobile as prefill.
            JSONObject options = new JSONObject();
            options.put("name", getString(R.string.app_name));
            options.put("description", plans.getTitle());
            options.put("currency", "INR");
            options.put("amount", finalAmount);
            options.put("prefill", prefill);
            checkout.open(this, options);
        } catch (Exception e) {
            Helper.showError("Error in payment: " + e.getMessage(), this);
        }
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
        // A successful payment is recorded on the server with Razorpay's payment id as trans_id.
        savePaymentData(razorpayPaymentId);
    }

    @Override
    public void onPaymentError(int code, String response) {
        // The error code is ignored; only the response text is shown.
        Helper.showError("Payment Failed : " + response, this);
    }

    private void savePaymentData(String transId) {
        // The dialog cannot be dismissed by back press or touch, so it stays up until the server
        // replies.
        ProgressDialog progressBar = new ProgressDialog(this);
        progressBar.setTitle("Checking....");
        progressBar.setMessage("Don't Exit or Back Press");
        progressBar.setCancelable(false);
        progressBar.setCanceledOnTouchOutside(false);
        progressBar.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ApiController.getUrl("payment/buy.php"), response -> {
            progressBar.dismiss();
            // Only a body exactly equal to "trans_succeed" counts as success; confirming the
            // dialog finishes the activity. The message shows the plan amount followed by "xp".
            if (response.equals("trans_succeed")){
                AlertDialog alertDialog = new AlertDialog.Builder(this)
                        .setTitle("Success")
                        .setMessage("Congratulations you got "+plansClick.getAmount()+"xp")
                        .setPositiveButton("Okay", (dialogInterface, i) -> finish()).show();
            } else {
                Helper.showError("Error : Please Contact Us if your payment has been debited",this);
            }
        },volleyError -> {
            // Network failure: only a toast is shown.
            Toast.makeText(this, "Error : Please Contact Us if your payment has been debited", Toast.LENGTH_SHORT).show();
        }){
            @Nullable
            @Override
            protected Map<String, String> getParams() {
                Map<String,String> map = new HashMap<>();
                // User parameters from ApiController.getUser go in first, so the plan fields added
                // after them replace any keys with the same name.
                map.putAll(ApiController.getUser(PurchasePlanActivity.this));
                map.put("amount", plansClick.getAmount());
                map.put("trans_id",transId);
                map.put("plan_id",plansClick.getId());
                map.put("plan_title", plansClick.getTitle());
                return map;
            }
        };
        Config.request(stringRequest,this);
    }
}
