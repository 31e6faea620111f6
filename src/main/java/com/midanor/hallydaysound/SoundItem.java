/*
 * Holds one sound's title, raw resource id and file extension, all set once in the constructor and
 * only read afterwards.
 */
package com.midanor.hallydaysound;

public class SoundItem
{
	private String mTitle;
	private int mSound;
	private String mExtension;
	public SoundItem(String title, int sound, String extension)
	{
		this.mTitle = title;
		this.mSound = sound;
		this.mExtension = extension;
	}
	public String getTitle()
	{
		return this.mTitle;
	}
	//Raw resource id of the sound
	public int getSound()
	{
		return this.mSound;
	}
	public String getExtension()
	{
		return this.mExtension;
	}
}
