/*
 * Checks MainActivity's behaviour under Robolectric. Each test builds the activity through an
 * ActivityController, then drives it by tapping grid buttons, long-pressing them, clicking icons
 * or pressing keys. It then inspects media player shadows, dialogs, toasts, started intents,
 * preferences, broadcasts and saved files. A create listener collects every ShadowMediaPlayer the
 * activity makes, and playable registers media info so a player can prepare that sound. Files
 * saved to the emulated external storage are removed after each test so later tests start empty.
 */
package com.midanor.hallydaysound;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.millennialmedia.android.MMAdView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	/**
	 * Save-menu entries in order: item 0 goes to ringtones, 1 to notifications and 2 to alarms
	 */
	private static final String[] FOLDERS = {"ringtones", "notifications", "alarms"};
	private final Application app = RuntimeEnvironment.getApplication();
	private final AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
	/**
	 * Filled in order of creation, so the last element is the player made for the latest tap
	 */
	private final List<ShadowMediaPlayer> players = new ArrayList<>();
	/**
	 * Set by create(); tests use it to move the lifecycle on, for instance to pause, resume or
	 * destroy
	 */
	private ActivityController<MainActivity> controller;
	private MainActivity activity;
	private GridView grid;

	@Before
	public void recordPlayers()
	{
		// Registered before each test so that no player the activity creates is missed
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
	}

	@After
	public void deleteSavedSounds()
	{
		for (String folder : FOLDERS)
		{
			File dir = new File("/sdcard/media/audio/" + folder);
			// Only files with the soundboard prefix go; listFiles gives null when the folder
			// doesn't exist, hence the empty array below
			File[] files = dir.listFiles((d, name) -> name.startsWith("Soundboard - "));
			for (File file : files == null ? new File[0] : files)
			{
				file.delete();
			}
			dir.delete();
		}
		//Only folders left empty go
		new File("/sdcard/media/audio").delete();
		new File("/sdcard/media").delete();
		new File("/sdcard").delete();
	}

	private void create()
	{
		// Runs onCreate only, so a test can look at the grid before the activity starts
		controller = Robolectric.buildActivity(MainActivity.class).create();
		activity = controller.get();
		grid = activity.findViewById(R.id.gridView);
	}

	private void show()
	{
		// postCreate gets no saved state; visible() attaches the window, which tap and longPress
		// need to find grid children
		controller.start().postCreate(null).resume().visible();
	}

	//As Robolectric's setup(), in two steps
	private void start()
	{
		create();
		show();
	}

	private static DataSource source(int sound)
	{
		// Tests compare this against a player's getDataSource, so it must match the URI built for
		// that raw resource id
		return DataSource.toDataSource("android.resource://com.midanor.hallydaysound/" + sound);
	}

	private static void playable(int sound)
	{
		// A shadow player can't prepare a source with no registered info; 300 is the duration in
		// milliseconds and 0 the preparation delay
		ShadowMediaPlayer.addMediaInfo(source(sound), new ShadowMediaPlayer.MediaInfo(300, 0));
	}

	private void tap(int position)
	{
		// Goes through the grid's item-click path with the child view, position and id; position
		// indexes visible children
		grid.performItemClick(grid.getChildAt(position), position, grid.getItemIdAtPosition(position));
	}

	private AlertDialog longPress(int position)
	{
		// Gives null when no alert dialog has been shown, as with no external storage
		grid.getChildAt(position).performLongClick();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private Intent click(int id)
	{
		activity.findViewById(id).performClick();
		// Null when nothing was started, for instance when checkActivities makes an unresolvable
		// intent fail
		return shadowOf(activity).getNextStartedActivity();
	}

	private int volume()
	{
		return audio.getStreamVolume(AudioManager.STREAM_MUSIC);
	}

	private void pressKey(int keyCode)
	{
		// Only ACTION_DOWN is sent, and the tests expect one volume step per press
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
	}

	@Test
	public void opensTheMainScreen()
	{
		// Set before create so the bar is expected to start at 4
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 4, 0);
		create();
		//The opening animation runs once the grid is drawn
		assertTrue(grid.getAnimation() != null);
		show();
		assertTrue(activity.findViewById(R.id.background).getBackground() != null);
		// 56 sounds laid out in a single column
		assertEquals(56, grid.getCount());
		assertEquals(1, grid.getNumColumns());
		Button first = (Button) grid.getChildAt(0);
		assertEquals("Allumer le feu 1", first.getText().toString());
		// The button's typeface is expected to come from the asset font.ttf
		assertEquals("font.ttf", ((ShadowLegacyTypeface) Shadow.extract(first.getTypeface())).getFontDescription().getFamilyName());
		SeekBar bar = activity.findViewById(R.id.volume);
		// The bar's range follows the music stream's maximum, 15 here
		assertEquals(15, bar.getMax());
		assertEquals(4, bar.getProgress());
		for (int id : new int[] {R.id.imgHelp, R.id.imgVote, R.id.imgPlus, R.id.imageAudioMin, R.id.imageAudioMax, R.id.llPub})
		{
			assertTrue(activity.findViewById(id).isShown());
		}
	}

	@Test
	public void tappingAButtonPlaysItsSoundAlone()
	{
		playable(R.raw.diego1);
		playable(R.raw.diego2);
		start();
		// Position 3 plays the first Diego sound and position 4 the second
		tap(3);
		ShadowMediaPlayer first = players.get(players.size() - 1);
		assertEquals(source(R.raw.diego1), first.getDataSource());
		assertEquals(ShadowMediaPlayer.State.STARTED, first.getState());
		tap(4);
		ShadowMediaPlayer second = players.get(players.size() - 1);
		assertEquals(source(R.raw.diego2), second.getDataSource());
		assertEquals(ShadowMediaPlayer.State.STARTED, second.getState());
		// Starting another sound must release the first player, which leaves it in END
		assertEquals(ShadowMediaPlayer.State.END, first.getState());
	}

	@Test
	public void theTenthTapResetsTheCountAndPlaysNothing()
	{
		playable(R.raw.diego1);
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
		// Starting from 8, the first tap makes 9, the second reaches the limit and resets to 0
		// without creating a player, and the third counts 1 again
		preferences.edit().putInt("SHARED_COUNT", 8).commit();
		start();
		tap(3);
		assertEquals(9, preferences.getInt("SHARED_COUNT", -1));
		int created = players.size();
		tap(3);
		assertEquals(0, preferences.getInt("SHARED_COUNT", -1));
		assertEquals(created, players.size());
		tap(3);
		assertEquals(1, preferences.getInt("SHARED_COUNT", -1));
		assertEquals(created + 1, players.size());
	}

	@Test
	public void helpShowsItsDialogUntilOk()
	{
		start();
		activity.findViewById(R.id.imgHelp).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.help), shadowOf(dialog).getTitle());
		assertEquals(activity.getString(R.string.help_message), shadowOf(dialog).getMessage());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The dismissal runs on the main looper, so the looper is idled before checking
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void voteOpensTheStore()
	{
		start();
		assertEquals(Uri.parse("market://details?id=com.midanor.hallydaysound"), click(R.id.imgVote).getData());
	}

	@Test
	public void voteFallsBackToTheStoreWebPage()
	{
		Uri page = Uri.parse("http://play.google.com/store/apps/details?id=com.midanor.hallydaysound");
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "browser.Browser";
		// Only the web page resolves, and checkActivities makes the market intent fail, so the
		// activity is expected to retry with the page
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, page), browser);
		shadowOf(app).checkActivities(true);
		start();
		assertEquals(page, click(R.id.imgVote).getData());
	}

	@Test
	public void moreAppsOpensTheDeveloperPageWhenSomethingCan()
	{
		start();
		assertEquals(Uri.parse("http://play.google.com/store/apps/developer?id=SampleStudio"), click(R.id.imgPlus).getData());
		shadowOf(app).checkActivities(true);
		// Now nothing resolves the developer page, so no activity starts
		assertNull(click(R.id.imgPlus));
	}

	@Test
	public void volumeFollowsTheBarIconsKeysAndSystem()
	{
		start();
		SeekBar bar = activity.findViewById(R.id.volume);
		// Trace: the bar sets 7, the max icon steps to 8, the min icon back to 7, the down key to
		// 6 and the up key to 7
		bar.setProgress(7);
		assertEquals(7, volume());
		activity.findViewById(R.id.imageAudioMax).performClick();
		assertEquals(8, volume());
		activity.findViewById(R.id.imageAudioMin).performClick();
		pressKey(KeyEvent.KEYCODE_VOLUME_DOWN);
		assertEquals(6, volume());
		pressKey(KeyEvent.KEYCODE_VOLUME_UP);
		assertEquals(7, volume());
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
		// Changing the setting notifies the activity's observer, which copies the stream volume
		// into the bar once the looper runs
		Settings.System.putInt(app.getContentResolver(), "volume_music", 3);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(3, bar.getProgress());
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		// Resuming is expected to read the stream volume again
		controller.pause().resume();
		assertEquals(5, bar.getProgress());
	}

	@Test
	public void volumeStepsStopAtZeroAndMax()
	{
		start();
		// Stepping down is expected to stop at 0, and stepping up from 15 to stay at 15 with the
		// bar following
		pressKey(KeyEvent.KEYCODE_VOLUME_DOWN);
		assertEquals(0, volume());
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 15, 0);
		activity.findViewById(R.id.imageAudioMax).performClick();
		assertEquals(15, volume());
		assertEquals(15, ((SeekBar) activity.findViewById(R.id.volume)).getProgress());
	}

	@Test
	public void longPressSavesTheSoundAsRingtone() throws Exception
	{
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		start();
		// Needs the mounted storage set above, or no menu appears
		AlertDialog menu = longPress(3);
		assertEquals(activity.getString(R.string.sound_actions), shadowOf(menu).getTitle());
		assertTrue(((ImageView) menu.findViewById(android.R.id.icon)).getDrawable() != null);
		// Three entries: ringtone, notification and alarm
		assertEquals(3, shadowOf(menu).getAdapter().getCount());
		shadowOf(menu).clickOnItem(0);
		String path = "/sdcard/media/audio/ringtones/Soundboard - Diego 1.mp3";
		// The saved file must hold exactly the bytes of the raw resource
		assertArrayEquals(activity.getResources().openRawResource(R.raw.diego1).readAllBytes(), Files.readAllBytes(new File(path).toPath()));
		List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
		// The latest broadcast asks the media scanner to index the new file
		Intent scan = broadcasts.get(broadcasts.size() - 1);
		assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
		assertEquals(Uri.parse("file://" + path), scan.getData());
		assertEquals(activity.getString(R.string.ringtone_registered), ShadowToast.getTextOfLatestToast());
		// A confirm dialog follows, whose positive button opens the sound settings
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Settings.ACTION_SOUND_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
	}

	@Test
	public void eachEntrySavesToItsOwnFolderOnlyWithStorage() throws Exception
	{
		start();
		// Without mounted storage, no menu appears and only a toast explains
		assertNull(longPress(3));
		assertEquals(activity.getString(R.string.sdcard_not_found), ShadowToast.getTextOfLatestToast());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		String[] titles = {"Diego 1", "Diego 2", "Elle m'oublie"};
		int[] sounds = {R.raw.diego1, R.raw.diego2, R.raw.ellemoublie};
		for (int i = 0; i < 3; i++)
		{
			AlertDialog menu = longPress(3 + i);
			shadowOf(menu).clickOnItem(i);
			// Saved name is the prefix, then the title, then .mp3, inside the folder for that
			// entry
			File saved = new File("/sdcard/media/audio/" + FOLDERS[i] + "/Soundboard - " + titles[i] + ".mp3");
			assertArrayEquals(activity.getResources().openRawResource(sounds[i]).readAllBytes(), Files.readAllBytes(saved.toPath()));
			//Alarms ask nothing more
			assertEquals(i == 2, ShadowAlertDialog.getLatestAlertDialog() == menu);
		}
	}

	@Test
	public void adsEndInAMillennialMediaBannerOnline()
	{
		start();
		LinearLayout pub = activity.findViewById(R.id.llPub);
		// Online, the ad area ends up holding one Millennial Media banner sized 320 by 50
		assertEquals(1, pub.getChildCount());
		View banner = pub.getChildAt(0);
		assertTrue(banner instanceof MMAdView);
		assertEquals(320, banner.getLayoutParams().width);
		assertEquals(50, banner.getLayoutParams().height);
	}

	@Test
	public void adsCollapseOffline()
	{
		// No active network makes the device count as offline
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		start();
		LinearLayout pub = activity.findViewById(R.id.llPub);
		assertEquals(0, pub.getLayoutParams().height);
		assertEquals(0, pub.getChildCount());
	}

	@Test
	public void leavingReleasesThePlayerAndFinishes()
	{
		playable(R.raw.diego1);
		start();
		tap(3);
		ShadowMediaPlayer player = players.get(players.size() - 1);
		// Pausing is expected to release the player
		controller.pause();
		assertEquals(ShadowMediaPlayer.State.END, player.getState());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		controller.stop().destroy();
		// After destroy, the buttons and the screen are expected to drop their backgrounds and the
		// settings observer to be unregistered
		assertNull(grid.getChildAt(0).getBackground());
		assertNull(activity.findViewById(R.id.background).getBackground());
		assertTrue(shadowOf(app.getContentResolver()).getContentObservers(Settings.System.CONTENT_URI).isEmpty());
	}
}
