/*
 * Lets the signed-in user edit name, email, mobile, UPI and password, and replace their profile
 * picture. onCreate fills the inputs from an Account object. The update button validates the input
 * and calls updateProfile, whose server reply overwrites the Account and refreshes the inputs;
 * isLogging locks and unlocks the button around that request. Tapping the picture asks for media
 * permissions through Dexter and opens an image chooser. onActivityResult then previews the picked
 * image and calls uploadImage, which sends a processed copy as multipart and stores the returned
 * URL in the Account. filepath carries the picked image from onActivityResult to uploadImage.
 */
package com.teldelor.account;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.material.textfield.TextInputLayout;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.teldelor.R;
import com.teldelor.api.ApiController;
import com.teldelor.api.Config;
import com.teldelor.helper.FileHelper;
import com.teldelor.helper.Helper;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ProfileEditActivity extends AppCompatActivity {
    Account account;
    EditText etName, etEmail, etNumber,etUpi ,etPassword;
    ImageView edit_profile_Profile;
    TextInputLayout textInputLayoutPass;
    Button updateBtn;
    ProgressBar loader;



    /**
     * Request code that links the chooser started in ShowFileChooser to the check in
     * onActivityResult; both must use the same value or picked images are ignored.
     */
    int PICK_IMAGE_REQUEST = 1;
    /**
     * Content Uri of the most recently picked image; onActivityResult sets it before calling
     * uploadImage, which reads it.
     */
    Uri filepath;
    /**
     * Decoded picked image, used only for the on-screen preview.
     */
    Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_edit);


        account = new Account(this);
        etName = findViewById(R.id.edit_profile_Name);
        etEmail = findViewById(R.id.edit_profile_Email);
        etNumber = findViewById(R.id.edit_profile_number);
        etUpi = findViewById(R.id.edit_profile_upi);
        etPassword = findViewById(R.id.edit_profile_Password);
        edit_profile_Profile = findViewById(R.id.edit_user_profile);
        textInputLayoutPass = findViewById(R.id.passwordLayout);
        updateBtn = findViewById(R.id.btn_update);
        loader = findViewById(R.id.update_loader);


        // The inputs start with the current Account values, so an unchanged field is sent back as
        // it was, including the password.
        etEmail.setText(account.getEmail());
        etName.setText(account.getName());
        etPassword.setText(account.getPassword());
        etNumber.setText(account.getMobile());
        etUpi.setText(account.getUPI());
        updateBtn.setOnClickListener(view -> {
            String name = etName.getText().toString();
            String email = etEmail.getText().toString();
            String mobile = etNumber.getText().toString();
            String password = etPassword.getText().toString();
            String upi = etUpi.getText().toString();


            // Email is checked first, then a password shorter than 6 characters is rejected; for
            // example "abc12" fails and "abc123" passes. Name, mobile and UPI are sent unchecked.
            // The password check reads etPassword even when its layout is hidden.
            if (!Helper.isValidEmail(email)) {
                Toast.makeText(ProfileEditActivity.this, "Invalid Email", Toast.LENGTH_SHORT).show();
            } else if (password.length()<6){
                Toast.makeText(this, "Password must be 6 digits", Toast.LENGTH_SHORT).show();
            } else {

                // The button is locked only after the request has been handed to Config.request,
                // so this order depends on the reply arriving through a later callback rather than
                // inside updateProfile.
                updateProfile(name, email, mobile, upi, password);
                isLogging(true);
            }

        });
        // Both the disk and memory caches are skipped, so the picture is fetched again every time
        // the screen opens instead of coming from a cache; if loading fails, ic_account is shown.
        Glide.with(this)
                .load(account.getProfile())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .transition(DrawableTransitionOptions.withCrossFade())
                .error(R.drawable.ic_account)
                .into(edit_profile_Profile);

        edit_profile_Profile.setOnClickListener(view -> {
            // On API 33 (TIRAMISU) and above, READ_MEDIA_IMAGES is requested along with the older
            // storage permissions; below that, only the two storage permissions are requested.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Dexter.withContext(this)
                        .withPermissions("android.permission.READ_MEDIA_IMAGES",
                                "android.permission.READ_EXTERNAL_STORAGE",
                                "android.permission.WRITE_EXTERNAL_STORAGE")
                        .withListener(new MultiplePermissionsListener() {
                            // The chooser opens whatever the report says, so it also opens when
                            // permissions are denied.
                            @Override public void onPermissionsChecked(MultiplePermissionsReport report) {
                                ShowFileChooser();
                            }

                            // Continues straight to the system permission dialog without showing a
                            // rationale first.
                            @Override public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                token.continuePermissionRequest();
                            }
                        }).check();

            } else {
                Dexter.withContext(this)
                        .withPermissions(
                                "android.permission.READ_EXTERNAL_STORAGE",
                                "android.permission.WRITE_EXTERNAL_STORAGE").withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                                ShowFileChooser();
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                token.continuePermissionRequest();
                            }

                        }).check();
            }
        });

        // Any login type containing the substring "google" hides the password input; every other
        // type shows it.
        if (account.getLoginType().contains("google")) {
            textInputLayoutPass.setVisibility(View.GONE);
        }else {
            textInputLayoutPass.setVisibility(View.VISIBLE);
        }

        Helper.setTools("Profile Edit",this);
    }

    /**
     * Posts the edited fields to user/update_details.php. On success, the record the server sends
     * back under "res" replaces the Account values and refreshes the inputs. Every path, whether
     * success, false status, parse failure or network error, ends with isLogging(false), so the
     * button is always unlocked again.
     */
    private void updateProfile(String name, String email, String mobile, String upi, String password) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ApiController.getUrl("user/update_details.php"), response -> {

            try {
                // "res" is read before status is checked, so a reply without "res" lands in the
                // catch; the user sees the same "Error" toast either way.
                JSONObject jsonObject = new JSONObject(response);
                boolean status = jsonObject.getBoolean("status");
                JSONObject jsonObject2 = jsonObject.getJSONObject("res");

                if (status) {
                    Toast.makeText(ProfileEditActivity.this, "Updated..", Toast.LENGTH_SHORT).show();
                    String name1 = jsonObject2.getString("name");
                    String email1 = jsonObject2.getString("email");
                    String mobile1 = jsonObject2.getString("mobile");
                    String upi1 = jsonObject2.getString("upi");
                    String password1 = jsonObject2.getString("pass_key");
                    String profile1 = jsonObject2.getString("profile");

                    // The Account takes the server's values rather than the typed ones, and the
                    // profile URL is refreshed from the same reply.
                    account.setName(name1);
                    account.setEmail(email1);
                    account.setMobile(mobile1);
                    account.setPassword(password1);
                    account.setProfile(profile1);
                    account.setUPI(upi1);

                    // Email, name, password and mobile are refreshed from the Account; the UPI
                    // input keeps what the user typed.
                    etEmail.setText(account.getEmail());
                    etName.setText(account.getName());
                    etPassword.setText(account.getPassword());
                    etNumber.setText(account.getMobile());

                    isLogging(false);
                } else {
                    isLogging(false);
                    Toast.makeText(ProfileEditActivity.this, "Error", Toast.LENGTH_SHORT).show();
                }

            } catch (Exception e) {
                isLogging(false);
                Toast.makeText(ProfileEditActivity.this, "Error", Toast.LENGTH_SHORT).show();
            }
        }, volleyError -> {
            // Network or HTTP failure: toast, then unlock the button.
            Toast.makeText(ProfileEditActivity.this, "Server Error..", Toast.LENGTH_SHORT).show();
            isLogging(false);
        }) {
            @Nullable
            @Override
            protected Map<String, String> getParams() {
                // Volley sends this map as the form-encoded POST body; uid ties the update to the
                // signed-in account's id, and the password goes under "pass_key".
                Map<String, String> map = new HashMap<>();
                map.put("uid", account.getId());
                map.put("name", name);
                map.put("email", email);
                map.put("mobile", mobile);
                map.put("upi", upi);
                map.put("pass_key", password);
                return map;
            }
        };
        Config.request(stringRequest, this);
    }

    /**
     * true disables the button, clears its label and shows the spinner, so a second tap cannot
     * send a duplicate update; false restores the "Update" label and hides the spinner.
     */
    private void isLogging(boolean b) {
        if (b) {
            updateBtn.setEnabled(false);
            updateBtn.setText("");
            loader.setVisibility(View.VISIBLE);
        } else {
            updateBtn.setEnabled(true);
            updateBtn.setText("Update");
            loader.setVisibility(View.GONE);
        }
    }

    /**
     * The picked image comes back through onActivityResult under PICK_IMAGE_REQUEST.
     */
    private void ShowFileChooser() {
        Intent intent = new Intent();
        // restricts the selection to images
        intent.setType("image/*");
        // allows to select data and return it
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // starts new activity to select file and return data
        startActivityForResult(Intent.createChooser( intent, "Select Picture"), PICK_IMAGE_REQUEST);
    }

    /**
     * Turns filepath into a file path, gets a processed file from FileHelper.saveBitmapToFile
     * using the account id and 50, then uploads it with the current profile value and user id. A
     * null result at either step shows a toast and uploads nothing.
     */
    private void uploadImage() {
        String realPathFromURI = FileHelper.getPathFromUri(this,filepath);
        if (realPathFromURI == null){
            Toast.makeText(this, "Something went wrong...", Toast.LENGTH_SHORT).show();
        } else {
            File newFile = new File(realPathFromURI);
            File compressed = FileHelper.saveBitmapToFile(newFile,account.getId(),50);
            if (compressed == null){
                Toast.makeText(this, "Failed", Toast.LENGTH_SHORT).show();
            } else {
                try {
                    // Horizontal dialog with a 0–100 range, driven by the upload progress
                    // listener.
                    ProgressDialog progressDialog = new ProgressDialog(this);
                    progressDialog.setTitle("Uploading...");
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    progressDialog.setMax(100);
                    progressDialog.show();


                    AndroidNetworking.upload(ApiController.getUrl("user/update_profile.php"))
                            .addMultipartFile("upload",compressed)
                            .addMultipartParameter("profile",account.getProfile())
                            .addMultipartParameter("u_id",account.getId())
                            .setPriority(Priority.HIGH)
                            .build()
                            .setUploadProgressListener((bytesUploaded, totalBytes) -> {
                                // Percentage of bytes sent; for example, 2500 of 10000 gives 25.
                                // When totalBytes is 0 or unknown, the result is 0 rather than a
                                // division by zero.
                                long progress = totalBytes > 0 ? bytesUploaded * 100L / totalBytes : 0;
                                progressDialog.setProgress(Math.toIntExact(progress));

                                // The dialog closes once all bytes are sent, before the server has
                                // replied; onError also closes it.
                                if ((int) progress == 100){
                                    progressDialog.dismiss();
                                }
                            }).getAsString(new StringRequestListener() {
                                @Override
                                public void onResponse(String response) {
                                    // Quotes are stripped because the reply can arrive as a JSON
                                    // string literal; the URL is then logged.
                                    String finalResponse = response.replaceAll("\"","");
                                    Log.d("dsfuefsge", "onResponse: "+ finalResponse);

                                    // Only text starting with "https" and ending with ".jpg" is
                                    // accepted; escaped slashes such as "\/" become "/" before
                                    // saving. Any other reply leaves the Account unchanged, while
                                    // the preview still shows the picked image.
                                    if (finalResponse.startsWith("https") && finalResponse.endsWith(".jpg")){
                                        account.setProfile(finalResponse.replaceAll("\\\\",""));
                                    } else {
                                        Toast.makeText(ProfileEditActivity.this, "Failed", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onError(ANError anError) {
                                    progressDialog.dismiss();
                                    Toast.makeText(ProfileEditActivity.this, "Failed", Toast.LENGTH_SHORT).show();
                                }
                            });
                } catch (Exception e){
                    // Catches only failures while setting up the dialog and request; failures
                    // during the upload itself arrive in onError.
                    Toast.makeText(this, "Error : "+ e.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * resultCode is not checked; the null checks on data and its Uri are what filter out a
     * cancelled pick.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE_REQUEST && data != null && data.getData() != null) {
            filepath = data.getData();
            try {
                // Setting image on image view using Bitmap
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), filepath);
                Glide.with(this)
                        .load(bitmap)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .error(R.drawable.ic_account)
                        .into(edit_profile_Profile);
                // The upload starts as soon as the preview is set, with no confirmation step.
                uploadImage();
            } catch (Exception e) {
                Toast.makeText(this, "Error : "+ e.toString(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
