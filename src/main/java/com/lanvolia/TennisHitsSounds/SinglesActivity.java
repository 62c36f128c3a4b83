package com.lanvolia.TennisHitsSounds;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

/**
 * Singles setup: two spinners pick the players and the start button opens the racket screen.
 */
public class SinglesActivity extends Activity {

	/** Written by StartMatchClickListener from the spinner choices. */
	String player1;
	String player2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.singles_layout);

		Spinner spinner1 = findViewById(R.id.spinnerJugador1);
		Spinner spinner2 = findViewById(R.id.spinnerJugador2);
		Button buttonStart = findViewById(R.id.buttonStart);

		// Los dos spinners muestran la lista de jugadores
		ArrayAdapter<CharSequence> arrayAdapter = ArrayAdapter.createFromResource(
				this, 
				R.array.Players_array, 
				android.R.layout.simple_spinner_item);
		arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// Both spinners share one adapter, and each keeps its own selection.
		spinner1.setAdapter(arrayAdapter);
		spinner2.setAdapter(arrayAdapter);

		// The listener is given the spinners, so it reads the choices when start is pressed, not
		// now.
		buttonStart.setOnClickListener(new StartMatchClickListener(this, spinner1, spinner2));
	}
}
