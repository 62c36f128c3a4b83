package com.lanvolia.TennisHitsSounds;

import android.content.Intent;
import android.view.View;

class AudioSettingsClickListener implements View.OnClickListener {
    final TennisHitsSounds activity;

    AudioSettingsClickListener(TennisHitsSounds ad) {
        this.activity = ad;
    }

    @Override
    public void onClick(View v) {
        // Opens the AudioSettings screen from the main menu, with no extras attached.
        Intent openMediaSettingsActivity = new Intent(activity, AudioSettings.class);
        activity.startActivity(openMediaSettingsActivity);
    }
}
