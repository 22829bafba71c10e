/*
 * Checks where SplashActivity sends each kind of seeded user against a freshly started StubServer:
 * a logged-out user goes to login, an active one to main, a status 2 user is signed out, suspended
 * users get their dialogs, and a status 7 user must enter an OTP. It also checks the
 * connection-error toast when the server is down and that a second launch reuses Volley's network
 * threads. startAs logs in only when given an e-mail, launches the splash screen and returns
 * whatever activity settle reaches.
 */
package com.teldelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.NetworkDispatcher;
import com.teldelor.account.Account;
import com.teldelor.account.LoginActivity;
import com.teldelor.server.StubServer;
import com.teldelor.start.AppRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppRunner.startServer();
    }

    private Activity startAs(String email) {
        // A null e-mail leaves the user logged out.
        if (email != null) AppRunner.login(email);
        AppRunner.launch(SplashActivity.class, null);
        return AppRunner.settle(1500, 20000);
    }

    @Test
    public void showsItsLayoutAndSendsALoggedOutUserToLogin() {
        SplashActivity splash = AppRunner.launch(SplashActivity.class, null);
        assertNotNull(splash.findViewById(R.id.root_splash));
        assertTrue(AppRunner.settle(1500, 20000) instanceof LoginActivity);
    }

    @Test
    public void activeUserReachesMain() {
        assertTrue(startAs("asha@example.com") instanceof MainActivity);
    }

    @Test
    public void status2IsSignedOutToLogin() {
        assertTrue(startAs("neha@example.com") instanceof LoginActivity);
        // Status 2 clears the local login as well as routing to the login screen.
        assertTrue(!new Account(RuntimeEnvironment.getApplication()).isLogin());
    }

    @Test
    public void suspendedUsersGetTheirDialogs() {
        // A suspended user stays on the splash screen behind the dialog.
        assertTrue(startAs("sunil@example.com") instanceof SplashActivity);
        assertTrue(AppRunner.visibleTexts().contains("Account Suspended"));
    }

    @Test
    public void temporarySuspensionHasItsOwnDialog() {
        startAs("tara@example.com");
        assertTrue(AppRunner.visibleTexts().contains("Temporary Suspended"));
    }

    @Test
    public void otpVerificationLetsStatus7In() {
        startAs("om@example.com");
        // The first resend stores the code in the server's otps map, so the test can read it back.
        String code = server.store().otps.get("om@example.com");
        assertNotNull("the dialog's first resend sends an OTP", code);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_otp_input)).setText("000000".equals(code) ? "111111" : "000000");
        // A wrong code is sent first; the wrong code is whichever of "000000" and "111111" differs
        // from the real one.
        dialog.findViewById(R.id.otp_submit).performClick();
        // A toast other than the "OTP sent" one means the wrong code was answered, and the app
        // must still be on the splash screen.
        assertTrue(AppRunner.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null
                && !ShadowToast.getTextOfLatestToast().startsWith("OTP sent"), 5000));
        assertTrue(AppRunner.current instanceof SplashActivity);
        ((EditText) dialog.findViewById(R.id.dialog_otp_input)).setText(code);
        // The real code, typed into the same dialog, lets the user through to main.
        dialog.findViewById(R.id.otp_submit).performClick();
        assertTrue(AppRunner.settle(1500, 20000) instanceof MainActivity);
    }

    @Test
    public void serverDownEndsInConnectionError() {
        // The server is stopped before launch so the splash screen's request fails, which can take
        // up to 30 seconds to report.
        server.stop();
        startAs(null);
        assertTrue(AppRunner.waitUntil(() -> "Error In Internet Connection".equals(ShadowToast.getTextOfLatestToast()), 30000));
    }

    @Test
    public void laterRequestsStartNoNewVolleyThreads() {
        startAs(null);
        // Counts Volley NetworkDispatcher threads after the first launch; a second launch must not
        // add any.
        long threads = Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count();
        startAs(null);
        assertEquals(threads, Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count());
    }
}
