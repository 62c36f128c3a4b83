/*
 * Starts a singles match from the setup screen: on click it reads the two names chosen in the
 * spinners, stores them on the activity, and opens the racket screen. The game type and both names
 * go along as extras, and a toast tells the user to swing the phone.
 */
package com.lanvolia.TennisHitsSounds;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

class StartMatchClickListener implements View.OnClickListener {
    /**
     * Setup screen whose player1 and player2 fields are overwritten on each click.
     */
    final SinglesActivity activity;
    private final Spinner player1Spinner;
    private final Spinner player2Spinner;

    StartMatchClickListener(SinglesActivity activity, Spinner player1Spinner, Spinner player2Spinner) {
        this.activity = activity;
        this.player1Spinner = player1Spinner;
        this.player2Spinner = player2Spinner;
    }

    @Override
    public void onClick(View v) {
        // The cast assumes each spinner's adapter holds Strings; any other item type throws
        // ClassCastException here.
        activity.player1 = (String) player1Spinner.getSelectedItem();
        activity.player2 = (String) player2Spinner.getSelectedItem();
        Log.e("Jugador 1 seleccionado: ", activity.player1);
        Log.e("Jugador 2 seleccionado: ", activity.player2);
        // The intent carries the game type "singles" and the two names under these keys, so the
        // racket screen gets them without touching this activity.
        Intent openRaquetaActivity = new Intent(activity.getApplicationContext(), RaquetaActivity.class);
        openRaquetaActivity.putExtra("tipoJuego","singles");
        openRaquetaActivity.putExtra("nombreJugador1", activity.player1);
        openRaquetaActivity.putExtra("nombreJugador2", activity.player2);
        activity.startActivity(openRaquetaActivity);
        // The toast is shown after the launch is requested, so the hint stays visible while the
        // racket screen opens.
        Toast.makeText(activity.getApplicationContext(),"Shake the cell as if it was a tenis racket!     Mueve el movil  como si golpeases una pelota",
                Toast.LENGTH_LONG).show();
    }
}
