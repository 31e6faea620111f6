/*
 * Shows a one-column grid of sound buttons that play raw audio resources, and can copy a selected
 * sound to external storage as a ringtone, notification or alarm file. Tapping a button plays its
 * sound, except on every tenth tap, when an interstitial ad is shown instead. Long-pressing a
 * button opens a context menu whose actions copy that sound. A seek bar stays in sync with the
 * music stream volume through the hardware keys, the min/max icons and a settings observer.
 * mItemSelected is the state shared between the grid click, the context menu and the copy step.
 */
package com.midanor.hallydaysound;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Holds the player, the grid and its adapter, the volume controls and the ad object for the life
 * of the activity; everything is wired in onCreate and released in onPause and onDestroy.
 */
public class MainActivity extends Activity
{
	/**
	 * Holds at most one live player; playSound replaces it, and onPause and onDestroy release it
	 * and set it back to null.
	 */
	private MediaPlayer mPlayer = null;
	private GridView mGridView = null;
	private GridViewAdapter mCustomGridAdapter = null;
	private Typeface mFont;
	private Context mCtxt;
	private Activity mActivity;
	private SharedPreferences mSharedPreferences;
	/**
	 * Set by a grid tap or by onCreateContextMenu, and read later by copySoundToSdCard, so the
	 * context menu must be built before a copy action runs.
	 */
	private SoundItem mItemSelected;
	/**
	 * Copied from the type argument in confirmLaunchParam so the dialog's OK listener can read it
	 * after the method has returned.
	 */
	private Integer mTypeSound;
	private AudioManager mAudioManager;
	private SettingsContentObserver mSettingsContentObserver;
	/**
	 * Built at the end of onCreate; onPause, onResume, onDestroy and the tenth grid tap all call
	 * it, so none of these may run before it exists.
	 */
	private PromAds mPublicite;
	@Override protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// The application context is used for resources and toasts, while dialogs are built with
		// mActivity, because an AlertDialog needs an activity context.
		this.mCtxt = getApplicationContext();
		this.mActivity = this;
		//Change text font
		this.mFont = Typeface.createFromAsset(getAssets(), "font.ttf");
		//Set to GridView Activity by activity_main.xml
		this.mGridView = (GridView) findViewById(R.id.gridView);
		/************ Create Custom Adapter *********/
		this.mCustomGridAdapter = new GridViewAdapter(this, this.mActivity, R.layout.grid_button, getData(), mFont);
		this.mGridView.setAdapter(this.mCustomGridAdapter);
		// Default preferences persist the click counter across launches.
		this.mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// Needed so a long press on a grid button reaches onCreateContextMenu.
		registerForContextMenu(this.mGridView);
		/** Display dialog help */
		ImageView imgHelp = (ImageView) findViewById(R.id.imgHelp);
		// Builds a new help dialog on each click; OK only dismisses it.
		imgHelp.setOnClickListener(new OnClickListener(){
			@Override
	         public void onClick(View v)
			{
				/** Create dialog help */
				AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
			    builder.setTitle(mCtxt.getResources().getString(R.string.help));
			    builder.setMessage(mCtxt.getResources().getString(R.string.help_message));
			    builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() 
			    {
			    	   public void onClick(DialogInterface dialog, int id)
			           {
			    		   dialog.dismiss();
			           }
			    });
			    AlertDialog dialog = builder.create();
			    dialog.show();
		    }       
		 });
		/** Vote here */
		ImageView imgVote = (ImageView) findViewById(R.id.imgVote);
		// Opens the store page for this package through the store's own URI scheme, and falls back
		// to an http page when no app can handle that scheme.
		imgVote.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				//Change vote depending on App Store (Market : Google Play / Amazon / Samsung)
				Uri uri = null;
				int typeStore = 3;
				switch (typeStore)
				{
					case 1:
					{
						//Amazon App Store
						uri = Uri.parse("amzn://apps/android?p=" + mCtxt.getPackageName());
						break;
					}
					case 2:
					{
						//Samsung App Store
						uri = Uri.parse("samsungapps://ProductDetail/" + mCtxt.getPackageName());
			  			break;
					}
					case 3:
					{
						//Google Play Store  
				  		uri = Uri.parse("market://details?id=" + mCtxt.getPackageName());
			  			break;
					}
				}
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
				try
  			  	{
  			  		startActivity(goToMarket);
  			  	} 
  			  	catch (ActivityNotFoundException e)
  			  	{
  			  		//Fall back to the store web page
  			  		switch (typeStore)
  			  		{
  			  			case 1:
  			  			{
  			  				//Amazon App Store
  			  				uri = Uri.parse("http://www.amazon.com/gp/mas/dl/android?p=" + mCtxt.getPackageName());
  			  				break;
  			  			}
  			  			case 2:
  			  			{
  			  				//Samsung App Store
  			  				uri = Uri.parse("http://www.samsungapps.com/appquery/appDetail.as?appId=" + mCtxt.getPackageName());
  			  				break;
  			  			}
  			  			case 3:
  			  			{
  			  				//Google Play Store  
  			  				uri = Uri.parse("http://play.google.com/store/apps/details?id=" + mCtxt.getPackageName());
  			  				break;
  			  			}
  			  		}
  			  		// The fallback is started outside any try, so an ActivityNotFoundException
  			  		// here is not caught.
  			  		Intent goToMarket2 = new Intent(Intent.ACTION_VIEW, uri);
  			  		startActivity(goToMarket2);
  			  	}
			}
		});
		/** Display More App Click Listener */
		ImageView imgPlus = (ImageView) findViewById(R.id.imgPlus);
		// Opens a developer listing page; an ActivityNotFoundException is swallowed, so nothing
		// happens when no app can open it.
		imgPlus.setOnClickListener(new OnClickListener(){
			@Override
	         public void onClick(View v)
			{
				Uri uri = null;
				int typeStore = 3;
				switch (typeStore)
				{
					case 1:
					{
						//Amazon App Store
						uri = Uri.parse("http://www.amazon.com/gp/mas/dl/android?p=" + mCtxt.getPackageName() + "&showAll=1");
						break;
					}
					case 2:
					{
						//Samsung App Store
						break;
					}
					case 3:
					{
						//Google Play Store  
						uri =  Uri.parse("http://play.google.com/store/apps/developer?id=SampleStudio");
						break;
					}
				}
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
				try
				{
			  			   startActivity(goToMarket);
			  	} 
			  	catch (ActivityNotFoundException e)
			  	{  	   
			  	}
		    }
		});
		//Charge animation to gridview
		Animation localAnimation = AnimationUtils.loadAnimation(mCtxt, R.anim.anim_gridview);
		mGridView.startAnimation(localAnimation);
		//Manage buttons click 
		mGridView.setNumColumns(1);
		// Each tap raises a persisted counter. For example, stored 3 becomes 4, is saved, and the
		// sound plays; stored 9 becomes 10, the counter is reset to 0, and the ad shows with no
		// sound for that tap.
		mGridView.setOnItemClickListener(new OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id)
			{
				mItemSelected = mCustomGridAdapter.getItem(position);
				// The stored value starts at 0 when the key is absent.
				Integer count = mSharedPreferences.getInt("SHARED_COUNT", 0);
				count = count + 1;
				SharedPreferences.Editor editor = mSharedPreferences.edit();
				if (count==10)
				{
					editor.putInt("SHARED_COUNT", 0);
					editor.commit();
					//Display ads (after 10 click)
					mPublicite.displayInterstitial();
				}
				else
				{
					editor.putInt("SHARED_COUNT", count);
					editor.commit();
					//Click listener on grid view sound point (Play sound)
					playSound(mItemSelected.getSound());
				}
			}
		});
		//Volume seek bar
		LinearLayout layout = (LinearLayout) findViewById(R.id.llVolume);
		// The bar's range is 0 to the music stream's maximum index, so a progress value maps one
		// to one onto a volume index.
		mAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
		int maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		SeekBar volControl = (SeekBar)findViewById(R.id.volume);
		volControl.setMax(maxVolume);
		//Definition of initial value
		changeVolumeBar(null);
		volControl.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
		{
			@Override
			public void onStopTrackingTouch(SeekBar seekBar)
			{
			}
			@Override
			public void onStartTrackingTouch(SeekBar seekBar)
			{
			}
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
			{
				// Also fires when changeVolumeBar calls setProgress from code (with fromUser
				// false), so every bar update is written back to the stream volume.
				mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
			}
		});
		//Change min and max volume by ImageView click listener
		ImageView imgMin = (ImageView) findViewById(R.id.imageAudioMin);
		imgMin.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				changeVolumeBar(-1);
			}
		});
		ImageView imgMax = (ImageView) findViewById(R.id.imageAudioMax);
		imgMax.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				changeVolumeBar(1);	
			}
		});
		//Event listener to detect change volume by hardware key (up or down)
		mSettingsContentObserver = new SettingsContentObserver( new Handler() );
		// Observes all system settings with descendants, so a volume change made outside this
		// screen re-syncs the bar; it is unregistered in onDestroy.
		getApplicationContext().getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, mSettingsContentObserver );
		//Create publicity
		LinearLayout llPub = (LinearLayout) findViewById(R.id.llPub);
		//Load advertising
		mPublicite = new PromAds(llPub, mCtxt, this,null, true, 0);
		// The ad view goes into llPub.
		mPublicite.initPub();
	    }
	/**
	 * Re-reads the music volume on each settings change by calling changeVolumeBar(null); the
	 * Handler given in onCreate decides the thread that onChange runs on.
	 */
	public class SettingsContentObserver extends ContentObserver {
	    public SettingsContentObserver(Handler handler) {
	        super(handler);
	    }
	    @Override
	    public boolean deliverSelfNotifications() {
	        return super.deliverSelfNotifications();
	    }
	    @Override
	    public void onChange(boolean selfChange) {
	        super.onChange(selfChange);
	        changeVolumeBar(null);
	    }
	}
	 
	   //Play sound
	   private void playSound(int resId)
	   {
		   // Stopping and releasing the previous player first keeps only one sound playing. If
		   // create returns null, the resulting exception is caught and nothing plays.
		   try
		   {
			   if(mPlayer != null)
			   {
				   mPlayer.stop();
				   mPlayer.release();
			   }
			   mPlayer = MediaPlayer.create(this, resId);
			   mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			   mPlayer.start();
	  	   }
	  	   catch(Exception e)
	  	   {
	  	   }
	   }
	   //Menu (not used)
	  @Override
		public boolean onCreateOptionsMenu(Menu menu)
		{
			// Returning true with no items inflated still lets the options menu be shown, and it
			// is empty.
			return true;
		}
	  //Contextual menu on sound buttons
	  @Override
		public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo)
		{
		  	//If SDCard is ready
		  	if (Tools.existSDCard())
		  	{
		  		// The menu is built only when Tools.existSDCard reports storage; otherwise a toast
		  		// shows and no actions are offered.
		  		super.onCreateContextMenu(menu, v, menuInfo);
		  		menu.clear(); 
		  		AdapterView.AdapterContextMenuInfo menuInfoAdaptater = (AdapterView.AdapterContextMenuInfo) menuInfo; 
		  		// Each grid cell is a Button, so its label is the only key back to the SoundItem;
		  		// the lookup below matches on that text.
		  		Button b = (Button) menuInfoAdaptater.targetView;
		  		String buttonText = b.getText().toString();
		  		mItemSelected = getItemSelectedByText(buttonText);
		  		menu.setHeaderTitle(getResources().getString(R.string.sound_actions)).setHeaderIcon(R.drawable.audio_wave);
		  		mActivity.getMenuInflater().inflate(R.menu.menu_contextuel,menu);
		  	}
		  	else
		  	{
		  		Toast.makeText(getApplicationContext(), getResources().getString(R.string.sdcard_not_found), Toast.LENGTH_SHORT).show();
		  	}
		}
	  //Contextual menu actions
	  @Override
		public boolean onContextItemSelected(MenuItem item)
		{
		  // Menu ids map to copy types: ringtone is 1, SMS is 2, alarm is 3. The same numbers
		  // choose the folder and the message in copySoundToSdCard.
		  switch(item.getItemId())
		  {
		  case R.id.menu_sonnerie:
			  copySoundToSdCard(1);
			  	break;
		  case R.id.menu_sms:
			  copySoundToSdCard(2);
			  break;
		  case R.id.menu_alarm:
			  copySoundToSdCard(3);
			  break;
		  }
	     return (super.onContextItemSelected(item));
		}
	    @Override
		public void onPause()
		{
	    	// Releasing on pause and setting the field to null keeps playSound from touching a
	    	// released player after resume.
	    	if(mPlayer != null)
	    	{	
	    		try
	    		{
	    			mPlayer.stop();
	    			mPlayer.release();
	    			mPlayer = null;
	    		}
	    		catch(Exception e)
	    		{
	    		}
	    	}
	    	mPublicite.pause();
	      super.onPause();
		}
	    @Override protected void onResume()
		{
	    	super.onResume();
	    	// Re-syncs the bar in case the volume changed while the activity was in the
	    	// background.
	    	changeVolumeBar(null);
	    	mPublicite.resume();
		}
	    @Override
		public void onBackPressed()
		{
			  // finish() is called before super.onBackPressed(), which also finishes the activity.
			  finish();
			  System.gc();
		      super.onBackPressed();
		}
	   @Override
		public void onDestroy()
		{
			if(mPlayer != null)
			{
				try
				{
					mPlayer.stop();
					mPlayer.release();
					mPlayer = null;
				}
				catch(Exception e)
				{
				}
			}
			// Unregisters the observer that was registered in onCreate on the same application
			// content resolver.
			mPublicite.destroy();
			getApplicationContext().getContentResolver().unregisterContentObserver(mSettingsContentObserver);
			//Release button backgrounds
			for(int i=0; i<mGridView.getCount(); i++)
			{
			   // getChildAt only returns views that are currently laid out, so off-screen
			   // positions give null and are skipped.
			   Button v = (Button) mGridView.getChildAt(i);
			   if(v != null)
			   {
				   v.setBackground(null);
			   }
			}
			View backgroundimage = findViewById(R.id.background);
			backgroundimage.setBackgroundDrawable(null);
			super.onDestroy();
		}
  	 	  
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event)
		{
			// Volume keys step the bar, and the bar listener applies the new index to the stream.
			if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)
			{
				changeVolumeBar(-1);
			}
			if (keyCode == KeyEvent.KEYCODE_VOLUME_UP)
			{
				changeVolumeBar(1);
			}
			if(keyCode != KeyEvent.KEYCODE_VOLUME_UP && keyCode != KeyEvent.KEYCODE_VOLUME_DOWN)
			{
				super.onKeyDown(keyCode, event);
			}
			// Returns true for every key, including those that were also passed to super.
			return true;
	  }
	  /**
	   * Rebuilds the full list and compares titles ignoring case; if several titles match, the
	   * last one wins, and null is returned when none match.
	   */
	  public SoundItem getItemSelectedByText(String textButton)
	  {
		  SoundItem itemFound = null;
		  ArrayList<SoundItem> listSoundItems = getData();
		  for (SoundItem soundItem : listSoundItems)
		  {
			  if(soundItem.getTitle().equalsIgnoreCase(textButton))
			  {
				   itemFound = soundItem;
			  }
				  
		  }
		  return itemFound;
	  }	  
	  /**
	   * A null change only mirrors the current volume. -1 or +1 steps one index unless the volume
	   * is already at 0 or at the bar maximum. For example, with max 15, volume 7 and +1 gives 8;
	   * volume 0 and -1 stays 0.
	   */
	  public void changeVolumeBar(Integer change)
	  {
		  // The stream volume, not the bar's progress, is the starting point, so the bar cannot
		  // drift from the real value.
		  int curVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		  SeekBar volControl = (SeekBar)findViewById(R.id.volume);
		  if(change!=null)
		  {
			  if(curVolume != 0 && change < 0)
			  {
				  curVolume = curVolume + change;
			  }
			  if(curVolume != volControl.getMax() && change > 0)
			  {
				  curVolume = curVolume + change;
			  }
		  }
		  // setProgress triggers the listener, which writes the new value to the stream.
		  volControl.setProgress(curVolume);
	  }
	  /**
	   * Copies mItemSelected's raw resource into a public media folder. It returns true only if
	   * reading, writing, the media scan broadcast, the optional dialog and the toast all ran
	   * without an IOException.
	   */
	  public boolean copySoundToSdCard(int type)
	  {
		    boolean copyOk = false;
			// Relies on mItemSelected being set; onCreateContextMenu sets it just before the menu
			// actions call this.
			InputStream fIn = getBaseContext().getResources().openRawResource(mItemSelected.getSound());
			byte[] buffer = null;
			FileOutputStream save = null;
			try
			{
			     // The buffer is sized from available() and filled by one read call.
			     int size = fIn.available();
			     buffer = new byte[size];
			     fIn.read(buffer);
			     fIn.close();
			     /** Change path according to type (1 = Sonnerie 2 = Sms 3 = Alarme) */
			     String path = "/sdcard/media/audio/ringtones/";
			     // Type 1 keeps the ringtones folder, 2 switches to notifications and 3 to alarms;
			     // any other value also falls back to ringtones.
			     if(type == 2)
			     {
			    	 path = "/sdcard/media/audio/notifications/";
			     }
			     if(type == 3)
			     {
			    	 path = "/sdcard/media/audio/alarms/";
			     }
			     /** Build file name */
			     String filename = getResources().getString(R.string.app_name) + " - " + mItemSelected.getTitle();
			     // Example: type 2 and title "X" give "/sdcard/media/audio/notifications/" + app
			     // name + " - X." + extension, creating the folders when needed.
			     boolean exists = (new File(path)).exists();
			     if (!exists)
			     {new File(path).mkdirs();}
			     /** Write audio file */
			     save = new FileOutputStream(path+filename +"."+mItemSelected.getExtension());
			     save.write(buffer);
			     save.flush(); 
			     save.close(); 
			     //Scan SDCard to return sound copied
			     MainActivity.this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path + filename + "." + mItemSelected.getExtension())));
			     // Only ringtone and notification copies offer to open the sound settings; alarm
			     // copies just show the toast.
			     if(type != 3)
			     {
			    	 confirmLaunchParam(type);
			     }
			     switch (type)
				 {
					 case 1:
						 Toast.makeText(getApplicationContext(), getResources().getString(R.string.ringtone_registered), Toast.LENGTH_LONG).show();
						 break;
				 	 case 2:
					 	Toast.makeText(getApplicationContext(), getResources().getString(R.string.notification_registered), Toast.LENGTH_LONG).show();
					 	break;
				 	 case 3:
					 	Toast.makeText(getApplicationContext(), getResources().getString(R.string.alarm_registered), Toast.LENGTH_LONG).show();
					 	break;
				 
				 }
			     // Set only after every step above succeeded; any FileNotFoundException or
			     // IOException leaves it false.
			     copyOk = true;
			}
			catch(FileNotFoundException e)
			{
			}
			catch (IOException e2)
			{
			}
			finally
			{
				//Streams are closed on the error paths too
				try
				{
					// Closing fIn again on the success path is harmless, and save is null if the
					// failure came before it was opened.
					fIn.close();
					if(save != null) save.close();
				}
				catch(IOException e3)
				{
				}
			}
			return copyOk;
	  }
	  //Action after copy sound to sdcard
		private void confirmLaunchParam(Integer type)
		{
		    // Builds an OK/Cancel dialog whose message is the saved-type text plus a hint; OK
		    // opens the system sound settings unless the type is 3.
		    AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
		    builder.setIcon(R.drawable.audio_wave);
		    builder.setTitle(mCtxt.getResources().getString(R.string.sound_actions));
		    String sMessage = "";
		    switch(type)
		    {
		    case 1:
		    	sMessage = mCtxt.getResources().getString(R.string.save_ringtone);
		    	sMessage = sMessage.concat(" " + mCtxt.getResources().getString(R.string.confirm_lauch_audio_param));
		    	break;
		    case 2:
		    	sMessage = mCtxt.getResources().getString(R.string.save_notification);
		    	sMessage = sMessage.concat(" " + mCtxt.getResources().getString(R.string.confirm_lauch_audio_param));
		    	break;
		    case 3:
		    	sMessage = mCtxt.getResources().getString(R.string.save_alarm);
		    	sMessage = sMessage.concat(" " + mCtxt.getResources().getString(R.string.confirm_lauch_alarm_param));
		    	break;
		    }
		    builder.setMessage(sMessage);
		    // The OK listener reads this field rather than the parameter, so a later call
		    // overwrites it before the next dialog is answered.
		    this.mTypeSound = type;
		    builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() 
		    {
		    	   public void onClick(DialogInterface dialog, int id)
		           {
		    	   		if(mTypeSound != 3)
		    	   		{
		    	   			Intent intent =new Intent(Settings.ACTION_SOUND_SETTINGS);
			    			startActivity(intent);
		    	   		}
		    		   dialog.dismiss();
		           }
		    });
		    builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener()
		    {
		    	   public void onClick(DialogInterface dialog, int id)
		    	   {
		    		   dialog.dismiss();
		    	   }
		    });
		    AlertDialog dialog = builder.create();
		    dialog.show();
		}
		//List of sound allocate to buttons
		private ArrayList<SoundItem> getData()
		{
			// Builds a new list of 56 items on each call; the order here is the button order in
			// the grid, and each entry pairs a button label with a raw resource and a file
			// extension.
			final ArrayList<SoundItem> soundItems = new ArrayList<SoundItem>();
			soundItems.add(new SoundItem("Allumer le feu 1",R.raw.allumerlefeu1, "mp3"));
			soundItems.add(new SoundItem("Allumer le feu 2",R.raw.allumerlefeu2, "mp3"));
			soundItems.add(new SoundItem("De L'Amour",R.raw.delamour, "mp3"));
			soundItems.add(new SoundItem("Diego 1",R.raw.diego1, "mp3"));
			soundItems.add(new SoundItem("Diego 2",R.raw.diego2, "mp3"));
			soundItems.add(new SoundItem("Elle m'oublie",R.raw.ellemoublie, "mp3"));
			soundItems.add(new SoundItem("Excuse moi Parteraire",R.raw.excusemoiparteraire, "mp3"));
			soundItems.add(new SoundItem("Fils de Personne",R.raw.filsdepersonne, "mp3"));
			soundItems.add(new SoundItem("Gabrielle 1",R.raw.gabrielle1, "mp3"));
			soundItems.add(new SoundItem("Gabrielle 2",R.raw.gabrielle2, "mp3"));
			soundItems.add(new SoundItem("Hey Joe",R.raw.heyjoe, "mp3"));
			soundItems.add(new SoundItem("J'oublirai ton nom",R.raw.joubliraitonnom, "mp3"));
			soundItems.add(new SoundItem("J'ai oublie de vivre 1",R.raw.jaioubliedevivre1, "mp3"));
			soundItems.add(new SoundItem("J'ai oublie de vivre 2",R.raw.jaioubliedevivre2, "mp3"));
			soundItems.add(new SoundItem("Je ne danserai plus jamais",R.raw.jenedanseraiplusjamais, "mp3"));
			soundItems.add(new SoundItem("Je suis né dans la rue",R.raw.jesuisnedanslarue, "mp3"));
			soundItems.add(new SoundItem("Je te promets",R.raw.jetepromets, "mp3"));
			soundItems.add(new SoundItem("Jesus Christ",R.raw.jesuschrist, "mp3"));
			soundItems.add(new SoundItem("Joue pas de rocknroll pour moi",R.raw.jouepasderocknrollpourmoi, "mp3"));
			soundItems.add(new SoundItem("L'envie 1",R.raw.lenvie1, "mp3"));
			soundItems.add(new SoundItem("L'envie 2",R.raw.lenvie2, "mp3"));
			soundItems.add(new SoundItem("La fille de l'été dernier",R.raw.lafilledeletedernier, "mp3"));
			soundItems.add(new SoundItem("La musique que j'aime 1",R.raw.lamusiquequejaime1, "mp3"));
			soundItems.add(new SoundItem("La musique que j'aime 2",R.raw.lamusiquequejaime2, "mp3"));
			soundItems.add(new SoundItem("L'attente",R.raw.lattente, "mp3"));
			soundItems.add(new SoundItem("Laura",R.raw.laura, "mp3"));
			soundItems.add(new SoundItem("L'aventure c'est l'aventure",R.raw.laventurecestlaventure, "mp3"));
			soundItems.add(new SoundItem("Le bon temps du  Rock n Roll",R.raw.lebontempsdurocknroll, "mp3"));
			soundItems.add(new SoundItem("Le chanteur abandonne",R.raw.lechanteurabandonne, "mp3"));
			soundItems.add(new SoundItem("Le Penitencier 1",R.raw.lepenitencier1, "mp3"));
			soundItems.add(new SoundItem("Les Coups",R.raw.lescoups, "mp3"));
			soundItems.add(new SoundItem("L'hymne a lamour",R.raw.lhymnealamour, "mp3"));
			soundItems.add(new SoundItem("Ma gueule 1",R.raw.magueule1, "mp3"));
			soundItems.add(new SoundItem("Ma gueule 2",R.raw.magueule2, "mp3"));
			soundItems.add(new SoundItem("Marie 1",R.raw.marie1, "mp3"));
			soundItems.add(new SoundItem("Marie 2",R.raw.marie2, "mp3"));
			soundItems.add(new SoundItem("Mirador",R.raw.mirador, "mp3"));
			soundItems.add(new SoundItem("Mon plus beau  Noel",R.raw.monplusbeaunoel, "mp3"));
			soundItems.add(new SoundItem("Noel Interdit",R.raw.noelinterdit, "mp3"));
			soundItems.add(new SoundItem("Noir c'est noir",R.raw.noircestnoir, "mp3"));
			soundItems.add(new SoundItem("Oh ma Jolie Sarah",R.raw.ohmajoliesarah, "mp3"));
			soundItems.add(new SoundItem("On a bessoin damour",R.raw.onabessoindamour, "mp3"));
			soundItems.add(new SoundItem("Optic 2000",R.raw.optic2000, "mp3"));
			soundItems.add(new SoundItem("Pendue à mon cou",R.raw.pendueamoncou, "mp3"));
			soundItems.add(new SoundItem("Pour moi la vie va commencer",R.raw.pourmoilavievacommencer, "mp3"));
			soundItems.add(new SoundItem("Que je t'aime 1",R.raw.quejetaime1, "mp3"));
			soundItems.add(new SoundItem("Que je t'aime 2",R.raw.quejetaime2, "mp3"));
			soundItems.add(new SoundItem("Quelque chose de  Tenessee 1",R.raw.quelquechosedetenessee1, "mp3"));
			soundItems.add(new SoundItem("Quelque chose de  Tenessee 2",R.raw.quelquechosedetenessee2, "mp3"));
			soundItems.add(new SoundItem("Requiem pour un fou",R.raw.requiempourunfou, "mp3"));
			soundItems.add(new SoundItem("Retiens la nuit",R.raw.retienslanuit, "mp3"));
			soundItems.add(new SoundItem("San Francisco",R.raw.sanfrancisco, "mp3"));
			soundItems.add(new SoundItem("Souvenirs Souvenirs",R.raw.souvenirssouvenirs, "mp3"));
			soundItems.add(new SoundItem("Toi qui regrette",R.raw.toiquiregrette, "mp3"));
			soundItems.add(new SoundItem("Un Jour viendra",R.raw.unjourviendra, "mp3"));
			soundItems.add(new SoundItem("Vivre pour le meilleur",R.raw.vivrepourlemeilleur, "mp3"));
			return soundItems;
		}
}
