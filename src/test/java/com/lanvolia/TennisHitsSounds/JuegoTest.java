/*
 * Drives the guessing game through its own views under Robolectric: each test gets a fresh Juego
 * from abrirJuego, presses play, answers with guess and reads the score text with score. The tests
 * check that play picks a real player and starts a sound, that a right answer adds a point and a
 * wrong one resets the score to zero, that answering the placeholder leaves the score alone, and
 * that answering before any play counts as wrong.
 */
package com.lanvolia.TennisHitsSounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowToast;

/** The guessing game, opened as the main menu opens it. */
@RunWith(RobolectricTestRunner.class)
public class JuegoTest {

	private Juego juego;
	private Spinner spinner;
	private List<String> players;

	@Before
	public void abrirJuego() {
		// Every sound the game loads reports a 300 ms length and no preparation delay, so playback
		// starts at once.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new MediaInfo(300, 0));
		juego = Robolectric.setupActivity(Juego.class);
		spinner = (Spinner) juego.findViewById(R.id.spinnerJugadores);
		// Same resource the spinner shows, so a name's index in this list is its spinner position.
		players = Arrays.asList(juego.getResources().getStringArray(R.array.Players_array));
	}

	@Test
	public void playPicksAPlayerAndPlaysTheSound() {
		juego.findViewById(R.id.buttonPlay).performClick();

		assertTrue(players.contains(juego.selectedPlayer));
		assertNotEquals("Select Player:", juego.selectedPlayer);
		assertTrue(juego.player.isPlaying());
	}

	@Test
	public void rightGuessAddsAPointAndWrongGuessResetsTheScore() {
		juego.findViewById(R.id.buttonPlay).performClick();
		guess(juego.selectedPlayer);
		assertEquals("CONGRATULATIONS!", ShadowToast.getTextOfLatestToast());
		// The score text carries a trailing space.
		assertEquals("1 ", score());

		juego.findViewById(R.id.buttonPlay).performClick();
		// Always a name other than the answer: Nadal when the answer is Federer, Federer
		// otherwise.
		guess(juego.selectedPlayer.equals("Roger Federer") ? "Rafael Nadal" : "Roger Federer");
		assertEquals("ERROR!!", ShadowToast.getTextOfLatestToast());
		assertEquals("0 ", score());
	}

	@Test
	public void guessWithoutAnAnswerKeepsTheScore() {
		juego.findViewById(R.id.buttonPlay).performClick();
		guess(juego.selectedPlayer);
		guess("Select Player:");

		assertEquals("Choose an answer first", ShadowToast.getTextOfLatestToast());
		assertEquals("1 ", score());
	}

	@Test
	public void guessBeforePlayCountsAsWrong() {
		guess("Roger Federer");

		assertEquals("ERROR!!", ShadowToast.getTextOfLatestToast());
		assertEquals("0 ", score());
	}

	private void guess(String name) {
		spinner.setSelection(players.indexOf(name));
		juego.findViewById(R.id.buttonOK).performClick();
	}

	private String score() {
		return juego.editTextPuntuacion.getText().toString();
	}
}
