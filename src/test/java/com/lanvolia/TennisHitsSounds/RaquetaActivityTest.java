/*
 * Tests the singles and doubles setup screens and the racket screen they open, under Robolectric
 * with a fake accelerometer and fake sound players. pickPlayers chooses names on a setup screen
 * and returns the intent it starts, and startRacket launches the racket screen from that intent
 * and sends one resting reading. Swings are fed as timed accelerometer readings through read, and
 * playing reports which raw sound is heard, failing if two play at once. The checks cover the
 * extras sent, the turn order of swings, swings ignored while a sound plays, and the return to the
 * picker when a placeholder name is chosen.
 */
package com.lanvolia.TennisHitsSounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.Spinner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

/** The singles and doubles setups and the racket screen they open. */
@RunWith(RobolectricTestRunner.class)
public class RaquetaActivityTest {

	private static final String SHAKE_TOAST = "Shake the cell as if it was a tenis racket!";

	/**
	 * Every MediaPlayer built during a test, gathered by the create listener so playing can scan
	 * them all.
	 */
	private final List<MediaPlayer> created = new ArrayList<>();
	private SensorManager sensorManager;
	private Sensor accelerometer;
	/**
	 * Sensor event time in nanoseconds; it only grows across all readings of a test.
	 */
	private long timestamp;

	@Before
	public void sonidosYSensor() {
		// Each sound lasts 300 ms with no preparation delay, which is why swingAndListen's 400 ms
		// idle lets it end.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new MediaInfo(300, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> created.add(player));
		sensorManager = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
		accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		// Registered before any racket screen starts, so the sensor manager can hand it out.
		shadowOf(sensorManager).addSensor(accelerometer);
	}

	@Test
	public void singlesSetupOpensTheRacketWithTheTwoPlayers() {
		Intent intent = pickPlayers(SinglesActivity.class, "Rafael Nadal", "Roger Federer");

		assertEquals(RaquetaActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("singles", intent.getStringExtra("tipoJuego"));
		assertEquals("Rafael Nadal", intent.getStringExtra("nombreJugador1"));
		assertEquals("Roger Federer", intent.getStringExtra("nombreJugador2"));
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith(SHAKE_TOAST));
	}

	@Test
	public void doublesSetupOpensTheRacketWithTheFourPlayers() {
		Intent intent = pickPlayers(DoublesActivity.class,
				"Monica Seles", "Bjorn Borg", "Jim Courier", "Novak Djokovic");

		assertEquals(RaquetaActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("doubles", intent.getStringExtra("tipoJuego"));
		assertEquals("Monica Seles", intent.getStringExtra("nombreJugador1"));
		assertEquals("Bjorn Borg", intent.getStringExtra("nombreJugador2"));
		assertEquals("Jim Courier", intent.getStringExtra("nombreJugador3"));
		assertEquals("Novak Djokovic", intent.getStringExtra("nombreJugador4"));
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith(SHAKE_TOAST));
	}

	@Test
	public void singlesSwingsAlternateTheTwoPlayersSounds() {
		startRacket(pickPlayers(SinglesActivity.class, "Rafael Nadal", "Roger Federer"));

		// Singles alternates: first player, second, then the first again.
		assertEquals(R.raw.rafa, swingAndListen());
		assertEquals(R.raw.federer, swingAndListen());
		assertEquals(R.raw.rafa, swingAndListen());
	}

	@Test
	public void doublesSwingsGoRoundTheFourPlayers() {
		startRacket(pickPlayers(DoublesActivity.class,
				"Monica Seles", "Bjorn Borg", "Jim Courier", "Novak Djokovic"));

		// Doubles goes round in spinner order and then wraps back to the first player.
		assertEquals(R.raw.seles, swingAndListen());
		assertEquals(R.raw.borg, swingAndListen());
		assertEquals(R.raw.courier, swingAndListen());
		// The last sound swung at again while it plays: still only that sound
		swing();
		assertEquals(R.raw.novak, playing());
		// This swing lands inside Novak's 300 ms, so no new sound starts; the next swing still
		// gives Seles, so the ignored swing used up no turn.
		assertEquals(R.raw.novak, swingAndListen());
		assertEquals(R.raw.seles, swingAndListen());
	}

	@Test
	public void swingThatTurnsBackOnOneAxisPlaysASound() {
		startRacket(pickPlayers(SinglesActivity.class, "Rafael Nadal", "Roger Federer"));

		// A 200 ms pause, then y goes from +40 to -40 within 20 ms, with no resting reading
		// between.
		timestamp += 200_000_000L;
		read(0, 40, 9.8f);
		read(0, -40, 9.8f);
		assertEquals(R.raw.rafa, playing());
	}

	@Test
	public void swingWhileASoundPlaysStartsNothingAndKeepsTheTurn() {
		startRacket(pickPlayers(SinglesActivity.class, "Maria Sharapova", "Serena Williams"));

		// Each sound swung at again while it plays: still only that sound
		swing();
		assertEquals(R.raw.sharapova, playing());
		// The swing inside swingAndListen comes while Sharapova still plays; Williams only follows
		// on the swing after.
		assertEquals(R.raw.sharapova, swingAndListen());
		swing();
		assertEquals(R.raw.williams, playing());
		assertEquals(R.raw.williams, swingAndListen());
		assertEquals(R.raw.sharapova, swingAndListen());
	}

	@Test
	public void placeholderNameSendsBackToTheSinglesPicker() {
		// Select Player: is the list's placeholder; the racket screen finishes at once, shows a
		// toast and starts the singles picker again.
		RaquetaActivity racket = startRacket(pickPlayers(SinglesActivity.class, "Select Player:", "Roger Federer"));

		assertTrue(racket.isFinishing());
		assertEquals("Debe seleccionar dos jugadores", ShadowToast.getTextOfLatestToast());
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(SinglesActivity.class.getName(), next.getComponent().getClassName());
	}

	/** Picks the names in the setup screen's spinners, in order, and presses its start button. */
	private static Intent pickPlayers(Class<? extends Activity> setup, String... names) {
		Activity activity = Robolectric.setupActivity(setup);
		List<String> players = Arrays.asList(activity.getResources().getStringArray(R.array.Players_array));
		// Names fill these spinners in order; only the first names.length ids are looked up.
		int[] spinners = {R.id.spinnerJugador1, R.id.spinnerJugador2, R.id.spinnerJugador3, R.id.spinnerJugador4};
		for (int i = 0; i < names.length; i++) {
			((Spinner) activity.findViewById(spinners[i])).setSelection(players.indexOf(names[i]));
		}
		activity.findViewById(R.id.buttonStart).performClick();
		// The intent is only recorded, not launched; callers hand it to startRacket when they need
		// the racket screen.
		return shadowOf(activity).getNextStartedActivity();
	}

	private RaquetaActivity startRacket(Intent intent) {
		// setup carries the screen through create, start and resume before the first reading is
		// sent.
		RaquetaActivity racket = Robolectric.buildActivity(RaquetaActivity.class, intent).setup().get();
		// The phone at rest before the first swing
		read(0, 0, 9.8f);
		return racket;
	}

	/** A swing, well above gravity on one axis, 0.2 s after the last reading. */
	private void swing() {
		// The reading of 80 sits between two resting readings 20 ms apart, so after the gap the
		// swing spans 40 ms.
		timestamp += 200_000_000L;
		read(0, 0, 9.8f);
		read(80, 0, 9.8f);
		read(0, 0, 9.8f);
	}

	/** The sound that the swing starts, run to its end. */
	private int swingAndListen() {
		swing();
		// Read right after the swing, before the idle lets the sound finish.
		int heard = playing();
		// Let the sound end before the next swing
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
		return heard;
	}

	private void read(float x, float y, float z) {
		// Each reading comes 20 ms after the one before, timestamps being in nanoseconds.
		timestamp += 20_000_000L;
		shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(accelerometer).setTimestamp(timestamp).setValues(new float[] {x, y, z}).build());
	}

	/** The raw id of the sound that plays, or 0 when none does. */
	private int playing() {
		int heard = 0;
		for (MediaPlayer player : created) {
			if (player.isPlaying()) {
				// A second playing sound fails the test with this message.
				assertEquals("only one sound at a time", 0, heard);
				// The raw resource id the player was created from, compared against the R.raw ids.
				heard = shadowOf(player).getSourceResId();
			}
		}
		return heard;
	}
}
