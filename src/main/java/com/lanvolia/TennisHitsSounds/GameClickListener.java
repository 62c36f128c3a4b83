/*
 * Opens the game screen when the attached view is clicked, launching it from the main activity.
 */
package com.lanvolia.TennisHitsSounds;

import android.content.Intent;
import android.view.View;

class GameClickListener implements View.OnClickListener {
    final TennisHitsSounds activity;

    GameClickListener(TennisHitsSounds activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The activity held at construction supplies the Context for this explicit Intent.
        Intent openGameActivity = new Intent(activity, Juego.class);
        activity.startActivity(openGameActivity);
    }
}
