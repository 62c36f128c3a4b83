/*
 * Opens the doubles screen from the main activity when the attached view is clicked.
 */
package com.lanvolia.TennisHitsSounds;

import android.content.Intent;
import android.view.View;

class DoublesClickListener implements View.OnClickListener {
    final TennisHitsSounds activity;

    DoublesClickListener(TennisHitsSounds activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The explicit Intent names the target class directly, so no intent filter is needed to
        // resolve it.
        Intent openTennisDoublesActivity = new Intent(activity, DoublesActivity.class);
        activity.startActivity(openTennisDoublesActivity);
    }
}
