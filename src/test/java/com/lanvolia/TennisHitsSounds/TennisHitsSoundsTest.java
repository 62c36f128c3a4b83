/*
 * Tests the main menu and the audio screen under Robolectric with fake sound players: each menu
 * button must start its screen, and that screen must build from the intent it was sent. The audio
 * screen's one sound must play while the screen is shown and stop once it is paused and stopped.
 */
package com.lanvolia.TennisHitsSounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

/** The main menu, started as the launcher starts it, and the audio screen. */
@RunWith(RobolectricTestRunner.class)
public class TennisHitsSoundsTest {

	/**
	 * Every MediaPlayer built during the test, in creation order.
	 */
	private final List<MediaPlayer> created = new ArrayList<>();

	@Before
	public void sonidos() {
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new MediaInfo(300, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> created.add(player));
	}

	@Test
	public void eachMenuButtonOpensItsScreen() {
		TennisHitsSounds menu = Robolectric.setupActivity(TennisHitsSounds.class);
		assertOpens(menu, R.id.buttonSingles, SinglesActivity.class);
		assertOpens(menu, R.id.buttonDoubles, DoublesActivity.class);
		assertOpens(menu, R.id.buttonJuego, Juego.class);
		assertOpens(menu, R.id.buttonSettings, AudioSettings.class);
	}

	@Test
	public void applausePlaysWhileTheAudioScreenIsVisible() {
		ActivityController<AudioSettings> audio = Robolectric.buildActivity(AudioSettings.class).setup();
		// Setting up the audio screen builds exactly one player, already playing.
		assertEquals(1, created.size());
		assertTrue(created.get(0).isPlaying());

		// Pause then stop, the order the lifecycle takes when the screen leaves view.
		audio.pause().stop();
		assertFalse(created.get(0).isPlaying());
	}

	private static void assertOpens(TennisHitsSounds menu, int buttonId, Class<? extends Activity> screen) {
		menu.findViewById(buttonId).performClick();
		// Each call takes the next recorded intent, so the buttons are checked one click at a
		// time.
		Intent intent = shadowOf(menu).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		// The screen it opens builds
		Robolectric.buildActivity(screen, intent).setup();
	}
}
