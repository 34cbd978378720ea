package com.lannoza.finance;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lannoza.finance.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app from its launcher and shows its first screen: `mvn -q test -Dtest=AppStart`
 * prints the toolbar title, the tabs and the Home list, and saves the window as
 * target/app-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends AppShell {

    @Test
    public void start() throws Exception {
        MainActivity activity = launch();
        View container = activity.findViewById(R.id.container);
        // The Home list is in once its categories show.
        await("the Home list", () -> activity.getTopFragment() instanceof HomeFragment
                && activity.findViewById(R.id.categoryContainer) != null
                && ((RecyclerView) activity.findViewById(R.id.categoryContainer).findViewById(R.id.recyclerView)).getChildCount() > 0);
        idle();

        System.out.println("Toolbar: " + activity.getSupportActionBar().getTitle());
        TabLayout tabs = activity.getmTabLayout();
        StringBuilder tabLabels = new StringBuilder("Tabs:");
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabLabels.append(i == tabs.getSelectedTabPosition() ? " [" : " ").append(tabs.getTabAt(i).getText())
                    .append(i == tabs.getSelectedTabPosition() ? "]" : "");
        }
        System.out.println(tabLabels);
        System.out.println("Home:");
        for (String text : texts(container)) {
            System.out.println("  " + text);
        }

        // The picture needs Robolectric's native graphics; where they do not draw, the texts above stand.
        try {
            View window = activity.getWindow().getDecorView();
            DisplayMetrics display = activity.getResources().getDisplayMetrics();
            window.measure(View.MeasureSpec.makeMeasureSpec(display.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(display.heightPixels, View.MeasureSpec.EXACTLY));
            window.layout(0, 0, display.widthPixels, display.heightPixels);
            // Frames and pictures that were under way finish.
            for (int i = 0; i < 40; i++) {
                idle();
                Thread.sleep(10);
            }
            Bitmap bitmap = Bitmap.createBitmap(display.widthPixels, display.heightPixels, Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(bitmap));
            File png = new File("target/app-start.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture: " + png.getPath() + " (" + display.widthPixels + "x" + display.heightPixels + ")");
        } catch (Throwable e) {
            System.out.println("No picture: " + e);
        }
    }
}
