/*
 * Main menu. It shows the main layout and gives each of its four buttons a listener that receives
 * this activity: singles, doubles, the guessing game and audio settings.
 */
package com.lanvolia.TennisHitsSounds;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

public class TennisHitsSounds extends Activity {
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
        
        
        Button buttonSingles = findViewById(R.id.buttonSingles);
        Button buttonAudioSettings = findViewById(R.id.buttonSettings);
        Button buttonDoubles = findViewById(R.id.buttonDoubles);
        Button buttonJuego = findViewById(R.id.buttonJuego);
        
        // Each findViewById call must find its id in activity_main, since the listener is set on
        // the result without a null check.
        buttonSingles.setOnClickListener(new SinglesClickListener(this));
        buttonDoubles.setOnClickListener(new DoublesClickListener(this));
        buttonJuego.setOnClickListener(new GameClickListener(this));
        buttonAudioSettings.setOnClickListener(new AudioSettingsClickListener(this));
        
     
	}

}
