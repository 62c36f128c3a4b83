package com.lanvolia.TennisHitsSounds;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Juego extends Activity {

	/**
	 * "Ninguno" until Play picks a player; the guess check compares it with the spinner choice and
	 * resets it to "Ninguno" after a right guess.
	 */
	String selectedPlayer = "Ninguno";
	EditText editTextPuntuacion;
	int puntuacion;
	String puntuacionString;
	MediaPlayer player;
	private AdView adView ;
	String testDeviceId ="a150f03264e10b7";
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.juego_layout);
	
		adView = this.findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    
		adView.loadAd(adRequest);
		
		
		Spinner spinnerJugadores;
		Button buttonOK;
		
		// The score starts at zero each time the screen is created, so it is not kept across a
		// recreation.
		puntuacion = 0;
		// The trailing space is kept in every score string, so 3 is shown as "3 ".
		puntuacionString = puntuacion+" ";
		editTextPuntuacion= findViewById(R.id.editTextPuntuacion);
		editTextPuntuacion.setText(puntuacionString);
		
		spinnerJugadores= findViewById(R.id.spinnerJugadores);
		Button buttonPlay = findViewById(R.id.buttonPlay);
		buttonOK = findViewById(R.id.buttonOK);
		
		//Al presionar "ok" se compara el jugador seleccionado con el sonido generado al inicio
		buttonOK.setOnClickListener(new GuessClickListener(this, spinnerJugadores));
		
		/*
		 * ArrayAdapter es un adaptador que enlaza dos elementos en este caso un spinner y su array
		 * De forma explicita indicamos el formato del spinner y del dropdown asi como el array 
		 * Una vez tenemos el adaptador lo vinculamos al layout del spinner
		 */
		
		ArrayAdapter<CharSequence> arrayAdapter = ArrayAdapter.createFromResource(
				this, 
				R.array.Players_array, 
				android.R.layout.simple_spinner_item);
		
		arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		spinnerJugadores.setAdapter(arrayAdapter);
		
		buttonPlay.setOnClickListener(new RandomPlayerSoundListener(this));
	}

	/**
	 * The ad view is destroyed before the superclass call, the mirror of onResume where it resumes
	 * after it.
	 */
	@Override
	protected void onDestroy(){
		if (player != null) player.release();
		adView.destroy();
		super.onDestroy();
	}

	@Override
	protected void onPause(){
		adView.pause();
		super.onPause();
	}

	@Override
	protected void onResume(){
		super.onResume();
		adView.resume();
	}
}
