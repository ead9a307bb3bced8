/*
 * Runs as a JUnit test: it launches the app, waits for content, draws the window into a bitmap and
 * writes that bitmap as a PNG.
 */
package com.lm.goodslala.xdykyuser;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README): with the backend stand-in running, opens the manifest's launcher
 * activity, saves its screen as target/home.png and prints the path.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher extends BackendTest {

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        TextView title = activity.findViewById(R.id.tv_title);
        // A non-empty tv_title shows the home data has arrived, so the picture is not of an empty
        // screen.
        waitFor(() -> title.getText().length() > 0);
        View root = activity.getWindow().getDecorView();
        // Exact 1080 × 1920 measure and layout give the view the same size as the bitmap it is
        // drawn into.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Resolved against the working directory; if target does not exist, FileOutputStream
        // throws.
        File png = new File("target/home.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Home screen: " + png);
    }
}
