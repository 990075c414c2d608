/*
 * Starts ComicServer and MainActivity under Robolectric with native graphics, then waits until the
 * latest, hot and login views are filled. The main looper is then idled for about two seconds so
 * the covers can arrive. Finally it prints every shown text and writes a PNG of the decor view.
 * The 1700dp-tall screen qualifier lets the whole home page fit in one picture.
 */
package cn.zalsazo;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.ComicServer;

/**
 * README's start command, mvn -q test -Dtest=Launcher (not a test: surefire's default names leave it
 * out of mvn test). Starts the replacement server, then the app as Android starts it
 * (CrashApplication, then the launcher MainActivity), lets the home screen load, prints the texts
 * it shows and saves a picture of the window as target/home.png. The screen is made tall enough for
 * the whole home page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1700dp")
public class Launcher {
	/** stderr: mvn -q keeps the test's stdout to itself. */
	static final PrintStream out = System.err;

	@Test
	public void run() throws Exception {
		ComicServer.start();
		// setup() takes the activity through create, start and resume, as a launch from the
		// launcher would.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		MainActivityTest.waitFor(() -> activity.latestLayout.getChildCount() > 1
				&& activity.hotLayout.getChildCount() > 0 && activity.loginStatusView.length() > 0);
		// 40 rounds of 50 ms give the covers about two seconds, with an idle each round so their
		// results are posted to the views.
		for (int i = 0; i < 40; i++) { // the covers arrive one by one
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		View window = activity.getWindow().getDecorView();
		print(window);
		// An ARGB_8888 bitmap sized to the laid-out window, into which the decor view draws
		// itself.
		Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(picture));
		File file = new File("target/home.png");
		try (FileOutputStream png = new FileOutputStream(file)) {
			// PNG is lossless, so the quality argument of 100 makes no difference to the output.
			picture.compress(Bitmap.CompressFormat.PNG, 100, png);
		}
		out.println("saved " + file.getAbsolutePath() + " (" + picture.getWidth() + "x" + picture.getHeight() + ")");
		ComicServer.stop();
	}

	/** Prints the text of every shown TextView (buttons too), in layout order. */
	static void print(View view) {
		// isShown is false when the view or any of its ancestors is hidden, so hidden subtrees are
		// skipped whole.
		if (!view.isShown())
			return;
		if (view instanceof TextView && ((TextView) view).length() > 0)
			out.println(((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}
