/*
 * Holds the server base URL and API key that every request uses, plus one lazily created Volley
 * queue shared by all requests. It also signs the user out of Google and declares the coin-update
 * callback interface.
 */
package com.teldelor.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class Config {

    public static String BaseUrl = "https://api.example/";
    public static String report = "";
    private static String google_client;
    public static String key = "";
    private static RequestQueue queue;

    /**
     * synchronized keeps two threads from each creating a queue. The application context keeps the
     * queue from holding an Activity. The retry policy allows one retry with backoff multiplier 1,
     * so the first attempt times out after 3000 ms and the retry after 6000 ms.
     */
    public static synchronized void request(StringRequest stringRequest, Context context) {
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(3000, 1, 1));
        if (queue == null) {
            queue = Volley.newRequestQueue(context.getApplicationContext());
        }
        queue.add(stringRequest);
    }

    /**
     * The options match a default sign-in that requests email. The sign-out result is not checked,
     * and any exception is only logged.
     */
    public static void signOut(Activity activity) {
        try {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .build();
            GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(activity, gso);
            mGoogleSignInClient.signOut().addOnCompleteListener(activity, task -> {
            });
        } catch (Exception e) {
            Log.d("signouterror", "signOut: " + e.toString());
        }
    }

    public interface UpdateCoins {
        void onUpdateCoins(String coins);
    }
}
