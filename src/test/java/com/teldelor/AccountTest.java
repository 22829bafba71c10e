/*
 * Drives the account flows end to end under Robolectric against the local StubServer: log in, sign
 * up, Google sign-in, password reset by OTP, profile view and edit, and log out, along with the
 * refusals each screen shows for bad or taken input. Every test gets a freshly started server in
 * setUp. It reaches a screen through SplashActivity or by clicking through the app, types into
 * fields by view id and clicks buttons. It then waits through AppRunner before asserting on the
 * activity reached, on toasts and visible texts, on rows in the server's store, and on an Account
 * built on the test application.
 */
package com.teldelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.teldelor.account.Account;
import com.teldelor.account.LoginActivity;
import com.teldelor.account.ProfileActivity;
import com.teldelor.account.ProfileEditActivity;
import com.teldelor.account.ResetPassword;
import com.teldelor.server.StubServer;
import com.teldelor.start.AppRunner;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Tests read and change its store() to check what the app sent and to fetch values such as OTP
     * codes and uploaded files.
     */
    private StubServer server;
    private Account account;

    @Before
    public void setUp() {
        server = AppRunner.startServer();
        // Built after startServer so each test reads account state for the run that was just set
        // up.
        account = new Account(RuntimeEnvironment.getApplication());
    }

    /** The login screen a new user reaches from the start. */
    private LoginActivity loginScreen() {
        AppRunner.launch(SplashActivity.class, null);
        // The cast throws ClassCastException, failing the test, if settling ends anywhere but the
        // login screen.
        return (LoginActivity) AppRunner.settle(1500, 20000);
    }

    private MainActivity mainAs(String email) {
        // Logging in before the launch makes SplashActivity find a logged-in user and route it on.
        AppRunner.login(email);
        AppRunner.launch(SplashActivity.class, null);
        return (MainActivity) AppRunner.settle(1500, 20000);
    }

    /**
     * Throws ClassCastException if the id names a view that is not an EditText.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void logIn(LoginActivity login, String emailOrMobile, String password) {
        type(login, R.id.email_mobile, emailOrMobile);
        type(login, R.id.etPasword, password);
        // Does not wait, so callers follow up with settle, toastShown or waitUntil, depending on
        // whether a new screen or only a toast is expected.
        login.findViewById(R.id.btn_login).performClick();
    }

    /** Fills the sign-up tab of a fresh login screen and sends it. */
    private LoginActivity signUp(String name, String mobile, String email, String password) {
        // Each call launches a new login screen, so signUp cannot reuse one a test already holds.
        LoginActivity login = loginScreen();
        ((ViewPager) login.findViewById(R.id.viewpager)).setCurrentItem(1);
        type(login, R.id.etName, name);
        type(login, R.id.etMobile, mobile);
        type(login, R.id.etEmail, email);
        type(login, R.id.etPassword, password);
        login.findViewById(R.id.btn_signup).performClick();
        // The screen is returned so a refused sign-up can be corrected in place and sent again
        // without relaunching.
        return login;
    }

    // ---- log in, sign up, Google sign-in, reset password, profile, log out ----

    @Test
    public void logInWithEmailReachesMain() {
        logIn(loginScreen(), "asha@example.com", "asha123");
        assertTrue(AppRunner.settle(1500, 20000) instanceof MainActivity);
        // "1" is the id the server's store gives the seeded account, so this proves the id was
        // saved locally after the server accepted the login.
        assertEquals("1", account.getId());
    }

    @Test
    public void signUpCreatesTheAccountAndLogsIn() {
        signUp("Lee Park", "9111111111", "lee@example.com", "lee12345");
        // Sign-up settles on SplashActivity rather than MainActivity, because the confirmation
        // dialog for the new account is shown there.
        assertTrue(AppRunner.settle(1500, 20000) instanceof SplashActivity);
        JSONObject u = server.store().userByLogin("lee@example.com");
        assertEquals("9111111111", u.optString("mobile"));
        assertTrue(account.isLogin());
        // The id comes from the row the server created, so the local account must carry the
        // server-assigned id and not one made by the app.
        assertEquals(u.optString("id"), account.getId());
        // a new account (status 7 in the seed settings) confirms its e-mail next
        assertTrue(AppRunner.visibleTexts().contains("Otp Sent On : lee@example.com"));
    }

    /** What Google's sign-in screen hands back for a signed-in account, in the served client's parcel format. */
    private static SignInAccount googleAccount(String id, String name, String email) {
        // Builds a GoogleSignInAccount by writing numbered fields into a parcel and reading them
        // back through its CREATOR; the header token from beginObjectHeader must be passed to
        // finishObjectHeader, which records the object's length.
        Parcel p = Parcel.obtain();
        int h = SafeParcelWriter.beginObjectHeader(p);
        SafeParcelWriter.writeInt(p, 1, 3);
        SafeParcelWriter.writeString(p, 2, id, false);
        SafeParcelWriter.writeString(p, 4, email, false);
        SafeParcelWriter.writeString(p, 5, name, false);
        // Seconds since the epoch plus 3600, so one hour after the current time.
        SafeParcelWriter.writeLong(p, 8, System.currentTimeMillis() / 1000 + 3600);
        SafeParcelWriter.writeString(p, 9, id, false);
        // An empty scope list is written explicitly rather than left out.
        SafeParcelWriter.writeTypedList(p, 10, new ArrayList<Scope>(), false);
        SafeParcelWriter.finishObjectHeader(p, h);
        // Rewinds to the start, otherwise createFromParcel would read from the end of what was
        // just written.
        p.setDataPosition(0);
        GoogleSignInAccount google = GoogleSignInAccount.CREATOR.createFromParcel(p);
        p.recycle();
        Parcel q = Parcel.obtain();
        h = SafeParcelWriter.beginObjectHeader(q);
        SafeParcelWriter.writeString(q, 4, email, false);
        // The GoogleSignInAccount from the first parcel is nested as a parcelable field of the
        // outer object.
        SafeParcelWriter.writeParcelable(q, 7, google, 0, false);
        SafeParcelWriter.writeString(q, 8, id, false);
        SafeParcelWriter.finishObjectHeader(q, h);
        q.setDataPosition(0);
        // This is the value googleSignIn passes under the "signInAccount" extra.
        SignInAccount out = SignInAccount.CREATOR.createFromParcel(q);
        q.recycle();
        return out;
    }

    /**
     * Clicks the Google button and runs the served client's sign-in activity on the intent it was given. This host has
     * no Google Play services, so the client marks that intent NO_IMPL and fails it (answer null). On a device that has
     * them the intent carries GOOGLE_SIGN_IN and the client asks Google's own screen, which here answers with answer.
     */
    private static void googleSignIn(LoginActivity login, SignInAccount answer) {
        // Robolectric records the started intent instead of running it, so the test hands it on by
        // hand.
        login.findViewById(R.id.sign_in_btn).performClick();
        Intent signIn = shadowOf(login).getNextStartedActivity();
        // A null answer relays the intent unchanged; otherwise a copy with the GOOGLE_SIGN_IN
        // action takes the path the doc comment above describes.
        Intent hubIntent = answer == null ? signIn : new Intent(signIn).setAction("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        // setup() runs the hub activity through create, start and resume, which is where it acts
        // on the intent.
        SignInHubActivity hub = Robolectric.buildActivity(SignInHubActivity.class, hubIntent).setup().get();
        if (answer != null) {
            // The hub should have asked Google's own screen, whose result is then delivered to it
            // as RESULT_OK carrying the prepared account.
            Intent google = shadowOf(hub).getNextStartedActivity();
            assertEquals("com.google.android.gms", google.getPackage());
            shadowOf(hub).receiveResult(google, Activity.RESULT_OK, new Intent().putExtra("signInAccount", answer));
        }
        // Waiting for the hub to finish makes its result code and result intent final before they
        // are read.
        assertTrue(AppRunner.waitUntil(hub::isFinishing, 5000));
        // The hub's result goes back to the login screen as the answer to the intent it started,
        // so the request it matches is the original one.
        shadowOf(login).receiveResult(signIn, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
    }

    @Test
    public void googleSignInCreatesTheAccountAndLogsIn() {
        googleSignIn(loginScreen(), googleAccount("g-4711", "Gita Roy", "gita@example.com"));
        assertTrue(AppRunner.settle(1500, 20000) instanceof MainActivity);
        JSONObject u = server.store().userByLogin("gita@example.com");
        // The server records how the account was created; a Google sign-in must be stored as
        // "google".
        assertEquals("google", u.optString("login_type"));
        assertEquals("Gita Roy", account.getName());
    }

    @Test
    public void resetPasswordByOtpChangesTheLogin() {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.forget_password).performClick();
        // followStarted returns the activity the click started, here the reset screen.
        ResetPassword reset = (ResetPassword) AppRunner.followStarted();
        type(reset, R.id.email_mobile, "asha@example.com");
        reset.findViewById(R.id.btn_otp).performClick();
        assertTrue(AppRunner.toastShown("OTP sent."));
        // The OTP dialog is not an activity, so it is taken as the latest dialog Robolectric
        // recorded.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_otp_input)).setText(server.store().otps.get("asha@example.com"));
        ((EditText) dialog.findViewById(R.id.dialog_password)).setText("fresh789");
        ((EditText) dialog.findViewById(R.id.dialog_password_confirm)).setText("fresh789");
        // The code typed above is read from the server store's otps map, keyed by e-mail, so the
        // test does not need to know how codes are generated.
        dialog.findViewById(R.id.otp_submit).performClick();
        assertTrue(AppRunner.toastShown("Password Updated..."));
        // After the update the app goes back to the login screen, and settle returns that screen.
        login = (LoginActivity) AppRunner.settle(1500, 20000);
        logIn(login, "asha@example.com", "asha123");
        // The old password must now be refused, which shows the change reached the server rather
        // than only the local account.
        assertTrue(AppRunner.toastShown("Wrong login or password"));
        logIn(login, "asha@example.com", "fresh789");
        assertTrue(AppRunner.settle(1500, 20000) instanceof MainActivity);
    }

    @Test
    public void profileShowsTheAccountAndItsCoins() {
        mainAs("asha@example.com").findViewById(R.id.nav_profile).performClick();
        ProfileActivity profile = (ProfileActivity) AppRunner.followStarted();
        TextView coins = profile.findViewById(R.id.payout_total_coins);
        // Coins load asynchronously, so the test waits for the text to become "50" instead of
        // reading it at once.
        assertTrue(AppRunner.waitUntil(() -> coins.getText().toString().equals("50"), 5000));
        assertTrue(AppRunner.visibleTexts().contains("Asha Rao"));
        assertTrue(AppRunner.visibleTexts().contains("asha@example.com"));
    }

    private ProfileEditActivity editScreen() {
        mainAs("asha@example.com").findViewById(R.id.nav_profile).performClick();
        // The first followStarted gives the profile screen, whose toolbar edit button starts the
        // edit screen returned next.
        AppRunner.followStarted().findViewById(R.id.tool_edit).performClick();
        return (ProfileEditActivity) AppRunner.followStarted();
    }

    @Test
    public void editProfileUploadsAPhotoAndSavesTheDetails() throws Exception {
        ProfileEditActivity edit = editScreen();
        // Granting the media and storage permissions first lets the picture flow go past its
        // permission check to the chooser.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        edit.findViewById(R.id.edit_user_profile).performClick();
        // The permission activity is consumed so the next started-for-result intent read below is
        // the chooser.
        AppRunner.followStarted();   // Dexter's permission screen
        // The chooser wraps the real request in EXTRA_INTENT, which must be a GET_CONTENT intent.
        Intent chooser = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        File jpeg = new File(edit.getCacheDir(), "photo.jpg");
        // A real 24 by 16 JPEG is written to the cache so the upload sends actual image bytes.
        assertTrue(ImageIO.write(new BufferedImage(24, 16, BufferedImage.TYPE_INT_RGB), "jpg", jpeg));
        shadowOf(edit).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpeg)));
        // The local profile URL changes only when the upload answer arrives, so the test waits for
        // it to end in ".jpg".
        assertTrue(AppRunner.waitUntil(() -> account.getProfile().endsWith(".jpg"), 5000));
        String stored = server.store().user("1").optString("profile");
        // The store keys files by the path after "api/v1/", whose length is 7: a stored URL ending
        // in "api/v1/p/x.jpg" gives the key "p/x.jpg", and that file must hold at least one byte.
        assertTrue(server.store().files.get(stored.substring(stored.indexOf("api/v1/") + 7)).length > 0);
        // the app takes the answer only as https; this loopback server serves http
        assertEquals(stored.replaceFirst("^http:", "https:"), account.getProfile());

        type(edit, R.id.edit_profile_Name, "Asha Rao Verma");
        type(edit, R.id.edit_profile_number, "9000000011");
        type(edit, R.id.edit_profile_upi, "asha@bank");
        type(edit, R.id.edit_profile_Password, "asha456");
        edit.findViewById(R.id.btn_update).performClick();
        assertTrue(AppRunner.toastShown("Updated.."));
        JSONObject u = server.store().user("1");
        // All four fields are joined with spaces so a single assertion checks the whole server
        // row.
        assertEquals("Asha Rao Verma 9000000011 asha@bank asha456",
                u.optString("name") + " " + u.optString("mobile") + " " + u.optString("upi") + " " + u.optString("pass_key"));
        assertEquals("Asha Rao Verma", ((EditText) edit.findViewById(R.id.edit_profile_Name)).getText().toString());
        // The new password must also be saved locally, or later logins from the saved account
        // would use the old one.
        assertEquals("asha456", account.getPassword());
        // the saved details carry the stored photo's URL, which the profile shows
        ImageView photo = AppRunner.launch(ProfileActivity.class, null).findViewById(R.id.profile_userProfile);
        // The photo counts as shown once the image view holds a drawable that was not created from
        // R.drawable.logo.
        assertTrue(AppRunner.waitUntil(() -> photo.getDrawable() != null
                && shadowOf(photo.getDrawable()).getCreatedFromResId() != R.drawable.logo, 5000));
    }

    @Test
    public void logOutFromTheDrawerReturnsToLogin() {
        mainAs("asha@example.com").findViewById(R.id.nav_logout).performClick();
        // dialog_btn_one is the confirming button of the log-out dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_one).performClick();
        assertTrue(AppRunner.settle(1500, 20000) instanceof LoginActivity);
        // The account must be logged out locally as well as the screen changing.
        assertFalse(account.isLogin());
    }

    // ---- field checks and refusals ----

    @Test
    public void loginChecksItsFieldsAndShowsTheServersRefusal() {
        LoginActivity login = loginScreen();
        // "asha@" is neither a valid number nor a valid e-mail, so the screen refuses it before
        // any request.
        logIn(login, "asha@", "asha123");
        assertTrue(AppRunner.toastShown("Please Enter Valid Number Or Email"));
        // A valid mobile with a two-letter password fails the local password check.
        logIn(login, "9000000001", "as");
        assertTrue(AppRunner.toastShown("Check password"));
        // Only this attempt passes the local checks, so this refusal comes from the server.
        logIn(login, "9000000001", "wrong99");
        assertTrue(AppRunner.toastShown("Wrong login or password"));
        assertFalse(account.isLogin());
    }

    @Test
    public void suspendedAccountsGetTheirDialogsAtLogin() {
        LoginActivity login = loginScreen();
        logIn(login, "9000000003", "sunil123");
        // The suspension dialogs appear only after the server answers, hence waitUntil instead of
        // a direct check.
        assertTrue(AppRunner.waitUntil(() -> AppRunner.visibleTexts().contains("Account Suspended"), 5000));
        logIn(login, "tara@example.com", "tara123");
        assertTrue(AppRunner.waitUntil(() -> AppRunner.visibleTexts().contains("Temporary Suspended"), 5000));
        assertFalse(account.isLogin());
    }

    @Test
    public void signUpChecksItsFieldsAndRefusesATakenEmailOrMobile() {
        // The mobile "12" is refused locally before anything is sent.
        LoginActivity login = signUp("Ravi Again", "12", "ravi2@example.com", "ravi12345");
        assertTrue(AppRunner.toastShown("Invalid Mobile Number"));
        // This mobile belongs to a seeded user, so the server refuses it.
        type(login, R.id.etMobile, "9000000002");
        login.findViewById(R.id.btn_signup).performClick();
        assertTrue(AppRunner.toastShown("E-mail or mobile already used"));
        // Clearing the recorded toasts makes the next identical message come from this attempt and
        // not the one before.
        ShadowToast.reset();
        type(login, R.id.etMobile, "9222222222");
        type(login, R.id.etEmail, "ravi@example.com");
        login.findViewById(R.id.btn_signup).performClick();
        assertTrue(AppRunner.toastShown("E-mail or mobile already used"));
        // The users table still holds its seeded 7 rows, so none of the refused sign-ups created
        // an account.
        assertEquals(7, server.store().rows("users").size());
        assertFalse(account.isLogin());
    }

    @Test
    public void googleSignInFailsWithoutPlayServicesAndRefusesAPasswordAccountsEmail() {
        LoginActivity login = loginScreen();
        // The null answer takes the no-Play-services path, which the app reports as a generic
        // failure.
        googleSignIn(login, null);
        assertTrue(AppRunner.toastShown("Something went wrong"));
        // An e-mail already held by a password account is refused for Google sign-in.
        googleSignIn(login, googleAccount("g-4712", "Asha G", "asha@example.com"));
        assertTrue(AppRunner.toastShown("E-mail already registered"));
        assertFalse(account.isLogin());
    }

    @Test
    public void resetPasswordRefusesAnUnknownEmailAndAWrongOtp() {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.forget_password).performClick();
        ResetPassword reset = (ResetPassword) AppRunner.followStarted();
        type(reset, R.id.email_mobile, "nobody@example.com");
        reset.findViewById(R.id.btn_otp).performClick();
        assertTrue(AppRunner.toastShown("Email not found"));
        type(reset, R.id.email_mobile, "asha@example.com");
        reset.findViewById(R.id.btn_otp).performClick();
        assertTrue(AppRunner.toastShown("OTP sent."));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The wrong code typed next is whichever of "000000" and "111111" differs from the real
        // one, so it is wrong for any code the server made.
        String code = server.store().otps.get("asha@example.com");
        ((EditText) dialog.findViewById(R.id.dialog_otp_input)).setText("000000".equals(code) ? "111111" : "000000");
        ((EditText) dialog.findViewById(R.id.dialog_password)).setText("fresh789");
        ((EditText) dialog.findViewById(R.id.dialog_password_confirm)).setText("fresh789");
        dialog.findViewById(R.id.otp_submit).performClick();
        assertTrue(AppRunner.toastShown("Wrong OTP"));
        // The password in the store is unchanged after a wrong OTP.
        assertEquals("asha123", server.store().user("1").optString("pass_key"));
    }

    @Test
    public void editProfileRefusesAnInvalidOrTakenEmail() {
        ProfileEditActivity edit = editScreen();
        // "asha@" fails the screen's own e-mail check, so nothing is sent.
        type(edit, R.id.edit_profile_Email, "asha@");
        edit.findViewById(R.id.btn_update).performClick();
        assertTrue(AppRunner.toastShown("Invalid Email"));
        // This e-mail belongs to another seeded user; the server refuses it and the screen shows
        // "Error".
        type(edit, R.id.edit_profile_Email, "ravi@example.com");
        edit.findViewById(R.id.btn_update).performClick();
        assertTrue(AppRunner.toastShown("Error"));
        assertEquals("asha@example.com", server.store().user("1").optString("email"));
        // Neither the server row nor the local account took the refused e-mail.
        assertEquals("asha@example.com", account.getEmail());
    }
}
