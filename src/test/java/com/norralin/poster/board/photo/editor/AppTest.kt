/*
 * Robolectric tests drive the home screen by tapping views found by id name and check what it
 * launches through the shadow's queue of started intents. The main flow picks a picture, frames
 * and saves it, then opens the saved-work screen and shares the file. Other tests check the share,
 * rate and more-apps links, the back-button exit dialog, and dp-to-px scaling. JUnit makes a new
 * instance per test, so each test gets a fresh home activity from the field initializer.
 */
package com.norralin.poster.board.photo.editor

import android.app.*
import android.content.Intent
import android.graphics.*
import android.net.Uri
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppTest {
    val home = Robolectric.setupActivity(MainActivity_SignaBoard::class.java)
    /**
     * Ids are resolved by name at runtime. An unknown name gives 0, findViewById returns null, and
     * the !! fails the test.
     */
    fun Activity.tap(id: String) = findViewById<android.view.View>(resources.getIdentifier(id, "id", packageName))!!.performClick()
    /**
     * Pops the next intent the home activity started, or null if none is queued.
     */
    fun next() = shadowOf(home).nextStartedActivity
    /**
     * Builds the given activity with that popped intent as its launch intent.
     */
    fun <T : Activity> open(type: Class<T>) = Robolectric.buildActivity(type, next()!!).setup().get()
    /**
     * Unwraps the intent held inside a chooser made by Intent.createChooser.
     */
    fun Intent.sent() = getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!

    @Test fun start() {
        val screen = home.window.decorView
        screen.isDrawingCacheEnabled = true
        // Only writes a screenshot to target/screen.png, with no assertions.
        File("target/screen.png").outputStream().use { screen.drawingCache.compress(Bitmap.CompressFormat.PNG, 0, it) }
    }

    @Test fun pickedPictureIsFramedSavedAndSharedFromMyWork() {
        home.tap("gallery")
        // A cancelled gallery result with null data comes first. The camera result then supplies
        // frame1.png as the picked image.
        shadowOf(home).receiveResult(next(), Activity.RESULT_CANCELED, null)
        home.tap("camera")
        shadowOf(home).receiveResult(next(), Activity.RESULT_OK, Intent().setData(Uri.fromFile(File("src/main/res/drawable/frame1.png"))))
        val frames = open(Select_Background_Frame_SignaBoard::class.java)
        frames.tap("frame2")
        frames.tap("save")
        val saved = BitmapFactory.decodeFile(GlobalFunction.mPath)
        assertEquals(0xFF4DB6AC.toInt() to 0xFFFFD54F.toInt(), saved.getPixel(1, 1) to saved.getPixel(150, 170))
        home.tap("mywork_iv")
        // The test expects the first tap to open a dialog and cancels it. It then taps again and
        // runs delayed UI tasks, so the started intent is queued.
        ShadowDialog.getLatestDialog().cancel()
        home.tap("mywork_iv")
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks()
        val works = open(MyWork_SignaBoard::class.java)
        // No further intent may follow the one that opened the saved-work screen.
        assertNull(next())
        // single() fails unless exactly one clickable view, the just-saved file, is listed.
        works.window.decorView.touchables.single().performClick()
        val uri = shadowOf(works).nextStartedActivity.sent().getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The shared URI must resolve through the FileProvider to the same bytes as the saved
        // file.
        assertArrayEquals(File(GlobalFunction.mPath).readBytes(), works.contentResolver.openInputStream(uri)!!.readBytes())
    }

    @Test fun shareRateAndMoreApps() {
        home.tap("share_iv")
        val send = next().sent()
        assertEquals("Poster Board", send.getStringExtra(Intent.EXTRA_SUBJECT))
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("market://details?id=" + home.packageName))
        home.tap("rate_us")
        assertEquals("https://play.google.com/store/apps/details?id=" + home.packageName, next().dataString)
        home.tap("moreapps")
        assertEquals("https://play.google.com/store/apps/developer?id=app.editor", next().dataString)
    }

    @Test fun backAsksBeforeLeaving() {
        // Negative comes first so the activity is still alive for the positive pass. The reverse
        // order would leave it finishing for both checks.
        for (button in listOf(AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE)) {
            home.onBackPressed()
            ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick()
            // Button clicks post their work to the main looper, so the looper is idled before
            // reading isFinishing.
            ShadowLooper.idleMainLooper()
            assertEquals(button == AlertDialog.BUTTON_POSITIVE, home.isFinishing)
        }
    }

    @Test fun dpToPx() {
        // xhdpi has density 2, so 16 dp should give 32 px.
        RuntimeEnvironment.setQualifiers("xhdpi")
        GlobalFunction.mmContext = home
        assertEquals(32, GlobalFunction.dpToPx(16))
    }
}
