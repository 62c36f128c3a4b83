/*
 * Opens the audio settings screen when the attached view is clicked.
 */
package com.lanvolia.TennisHitsSounds;

import android.content.Intent;
import android.view.View;

class AudioSettingsClickListener implements View.OnClickListener {
    final TennisHitsSounds activity;

    AudioSettingsClickListener(TennisHitsSounds activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The held main activity is both the Context for the explicit Intent and the component
        // that launches it.
        Intent openAudioSettingsActivity = new Intent(activity, AudioSettings.class);
        activity.startActivity(openAudioSettingsActivity);
    }
}
