package com.teldelor.start;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.teldelor.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): starts the backend stand-in, launches SplashActivity under Robolectric as the
 * host, runs the app until it settles, prints the screen it reached and saves a PNG of it under target/.
 * Run with: mvn -B -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        AppRunner.startServer();
        String email = System.getProperty("login", "");
        if (!email.isEmpty()) AppRunner.login(email);
        AppRunner.launch(SplashActivity.class, null);
        Activity screen = AppRunner.settle(3000, 30000);
        System.out.println("Screen reached: " + screen.getClass().getName());
        for (String text : AppRunner.visibleTexts()) System.out.println("  | " + text);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView()
                : screen.getWindow().getDecorView();
        try {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1),
                    Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            File png = new File("target/screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + png.getAbsolutePath());
        } catch (Throwable e) {
            System.out.println("No screenshot: native graphics could not draw here (" + e + ")");
        }
    }
}
