/*
 * Turns a list of SoundItem into the grid's buttons, one per position, showing each title. A
 * button is inflated and given the font only when the grid passes no recycled view; a recycled
 * button keeps its typeface and only gets new text.
 */
package com.midanor.hallydaysound;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;

import java.util.ArrayList;

public class GridViewAdapter extends ArrayAdapter<SoundItem>
{
	private Activity mActivity;
	private int mLayoutResourceId;
	private Typeface mFont;
	public GridViewAdapter(Context context, Activity activity, int layoutResourceId, ArrayList<SoundItem> data, Typeface font)
	{
		super(context, layoutResourceId, data);
		this.mActivity = activity;
		this.mLayoutResourceId = layoutResourceId;
		this.mFont = font;
	}
	//Each item is a button showing the sound's title in the given font
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// The cast needs the layout's root view to be a Button, or it throws ClassCastException
		Button button = (Button) convertView;
		if (button == null)
		{
			button = (Button) mActivity.getLayoutInflater().inflate(mLayoutResourceId, parent, false);
			button.setTypeface(mFont);
		}
		button.setText(getItem(position).getTitle());
		return button;
	}
}
