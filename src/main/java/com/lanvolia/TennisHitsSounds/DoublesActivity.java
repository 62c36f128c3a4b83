package com.lanvolia.TennisHitsSounds;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

/**
 * Doubles setup: four spinners pick the players and the start button opens the racket screen.
 */
public class DoublesActivity extends Activity {

	/** Written by DoublesStartListener from the spinner choices. */
	String player1Name;
	String player2Name;
	String player3Name;
	String player4Name;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.doubles_layout);

		// The tests look these spinners up by the ids spinnerJugador1 to 4, in this order.
		Spinner spinner1 = findViewById(R.id.spinnerJugador1);
		Spinner spinner2 = findViewById(R.id.spinnerJugador2);
		Spinner spinner3 = findViewById(R.id.spinnerJugador3);
		Spinner spinner4 = findViewById(R.id.spinnerJugador4);
		Button buttonStart = findViewById(R.id.buttonStart);

		// Los cuatro spinners muestran la lista de jugadores
		ArrayAdapter<CharSequence> arrayAdapter = ArrayAdapter.createFromResource(
				this, 
				R.array.Players_array, 
				android.R.layout.simple_spinner_item);
		arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// One adapter serves all four spinners; each spinner still keeps its own selection.
		spinner1.setAdapter(arrayAdapter);
		spinner2.setAdapter(arrayAdapter);
		spinner3.setAdapter(arrayAdapter);
		spinner4.setAdapter(arrayAdapter);

		// The listener is given the spinners, not their current values, so it reads whatever each
		// spinner shows when start is pressed.
		buttonStart.setOnClickListener(new DoublesStartListener(this, spinner1, spinner2, spinner3, spinner4));
	}
}
