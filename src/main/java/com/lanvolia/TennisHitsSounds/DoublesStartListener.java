/*
 * Click handler for the doubles start button. It copies the four spinner choices into the
 * activity's player name fields and logs the first two. It then launches RaquetaActivity with the
 * game type and the four names as intent extras, and shows a hint toast.
 */
package com.lanvolia.TennisHitsSounds;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

class DoublesStartListener implements View.OnClickListener {
		final DoublesActivity activity;
		private final Spinner spinner1;
		private final Spinner spinner2;
		private final Spinner spinner3;
		
		private final Spinner spinner4;

		DoublesStartListener(DoublesActivity activity, Spinner spinner1,Spinner spinner2,Spinner spinner3,Spinner spinner4) {
			this.activity = activity;
			this.spinner1 = spinner1;
			this.spinner2=spinner2;
			this.spinner3 = spinner3;
			this.spinner4=spinner4;
		}
		@Override
		public void onClick(View view) {
			// Each cast needs the spinner's selected item to be a String. Spinners 1 to 4 fill
			// player names 1 to 4 in that order.
			activity.player1Name=(String) spinner1.getSelectedItem();
			activity.player2Name=(String) spinner2.getSelectedItem();
			activity.player3Name=(String) spinner3.getSelectedItem();
			activity.player4Name=(String) spinner4.getSelectedItem();
			
			Log.e("Jugador 1 seleccionado: ",activity.player1Name);		
			Log.e("Jugador 2 seleccionado: ",activity.player2Name);		

			Intent intent = new Intent(activity.getApplicationContext(),RaquetaActivity.class);
			// The key names and the value "doubles" must match exactly what RaquetaActivity reads
			// from the intent.
			intent.putExtra("tipoJuego", "doubles");
			intent.putExtra("nombreJugador1", activity.player1Name);
			intent.putExtra("nombreJugador2", activity.player2Name);
			intent.putExtra("nombreJugador3", activity.player3Name);
			intent.putExtra("nombreJugador4", activity.player4Name);
			activity.startActivity(intent);
			
			Toast.makeText(activity.getApplicationContext(), "Shake the cell as if it was a tenis racket!     Mueve el m\ufffd\ufffdvil como si golpeases una pelota", 
					Toast.LENGTH_LONG).show();
			
		}
	}
