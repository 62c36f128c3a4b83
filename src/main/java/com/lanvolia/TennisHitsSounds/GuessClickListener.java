/*
 * Checks a guess in Juego. If the placeholder is selected, it only asks for an answer. Otherwise
 * it compares the spinner choice with the player Juego picked: a match raises the score and clears
 * the pick, and a miss resets the score to zero.
 */
package com.lanvolia.TennisHitsSounds;

import android.util.Log;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

class GuessClickListener implements View.OnClickListener {
	final Juego game;
	private final Spinner playerSpinner;

	GuessClickListener(Juego juego, Spinner playerSpinner) {
		this.game = juego;
		this.playerSpinner = playerSpinner;
		
	}

	@Override
	public void onClick(View view) {

		if (playerSpinner.getSelectedItem().equals("Select Player:")) {
			Toast.makeText(game.getApplicationContext(), "Choose an answer first",
					Toast.LENGTH_SHORT).show();
		} else {

			Log.e("sd", game.selectedPlayer);
			Log.e("sd", playerSpinner.getSelectedItem().toString());

			if (game.selectedPlayer.equals(playerSpinner.getSelectedItem())) {
				Toast.makeText(game.getApplicationContext(),
						"CONGRATULATIONS!", Toast.LENGTH_SHORT).show();

				// A score of 3 becomes 4 and shows as "4 " with a trailing space. A miss always
				// shows "0 ".
				game.puntuacion++;
				game.puntuacionString = game.puntuacion + " ";
				game.editTextPuntuacion.setText(game.puntuacionString);
				game.selectedPlayer = "Ninguno";
			} else {
				Toast.makeText(game.getApplicationContext(), "ERROR!!",
						Toast.LENGTH_SHORT).show();
				
				game.puntuacion=0;
				game.puntuacionString = game.puntuacion + " ";
				game.editTextPuntuacion.setText(game.puntuacionString);
			}
			

		}
	}


}
