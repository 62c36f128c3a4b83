/*
 * Opens the singles setup screen from the main activity when the attached view is clicked.
 */
package com.lanvolia.TennisHitsSounds;

import android.content.Intent;
import android.view.View;

class SinglesClickListener implements View.OnClickListener {
    final TennisHitsSounds activity;

    SinglesClickListener(TennisHitsSounds activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The activity passed to the constructor is both the Context and the launcher for this
        // explicit Intent.
        Intent openTennisSinglesActivity = new Intent(activity, SinglesActivity.class);
        activity.startActivity(openTennisSinglesActivity);
    }
}
