/*
 * Shows the audio settings screen and plays one raw clip when it is created. Stopping the screen
 * stops the clip, and destroying the screen releases the player.
 */
package com.lanvolia.TennisHitsSounds;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;

public class AudioSettings extends Activity{

	private MediaPlayer mp;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.audiosettings_layout);
		mp = MediaPlayer.create(getApplicationContext(),R.raw.aplausos);
		mp.start();		
		
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		mp.stop();
	}

	@Override
	protected void onDestroy() {
		mp.release();
		super.onDestroy();
	}
}
