/*
 * Turns the phone into a racket. On creation it reads the game type and player names from the
 * launching intent and loads one sound per player into static slots. While started, it listens to
 * the first accelerometer and low-pass filters each reading to separate gravity from linear
 * acceleration. It divides the change in summed linear acceleration by the time in nanoseconds and
 * compares the result with a threshold picked by sensor resolution. Each detected hit plays the
 * next slot's sound in a fixed rotation, but only when no slot is playing.
 */
package com.lanvolia.TennisHitsSounds;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

public class RaquetaActivity extends Activity implements SensorEventListener{

	/**
	 * Static, so the players outlive this instance; onDestroy releases them, and each assignPlayer
	 * call then replaces the player in its slot.
	 */
	private static MediaPlayer player1;
	private static MediaPlayer player2;
	/**
	 * Slots 3 and 4 are only filled for doubles, so they may still be null, which is why onDestroy
	 * checks each slot before releasing it.
	 */
	private static MediaPlayer player3;
	private static MediaPlayer player4;
	
	/**
	 * These hold the filtered linear acceleration of the current and previous reading. Threshold
	 * and minInterval are reassigned on every event from the sensor resolution.
	 */
	private float lastDeltaX, lastDeltaY, deltaX, deltaY, threshold;
	private int minInterval;
	/**
	 * Timestamps are in nanoseconds, as SensorEvent reports them. lastHitTime marks the last
	 * reading above the threshold, whether or not that reading played a sound.
	 */
	private long lastTimestamp = 0;
	private long lastHitTime = 0;
	private float lastDeltaZ = 0.0f;
	private float deltaZ = 0.0f;
	
	/**
	 * Exactly one of these four flags is true and names the slot whose sound the next hit plays.
	 * Each start moves the true value on to the next slot, and firstHitPending starts true so the
	 * first hit plays slot 1.
	 */
	private boolean secondHitPending;
	private boolean thirdHitPending;
	private boolean fourthHitPending = false;
	private boolean firstHitPending = true;
	
	/**
	 * Either "singles" or "doubles", as set by the launching listener. Any other value fills no
	 * slots and makes every hit silent.
	 */
	String gameType;
	String sensorName;
	
	private AdView adView ;
	String testDeviceId ="a150f03264e10b7";
	
	// Computes the gravity parameters of the Low-Pass Filter
	float gravity[]= new float[3];
	float buffer[] = new float[3];
	
	//Accelerometer properties
	float resolution;
	float maxRange;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raqueta_layout);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		adView = this.findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		// Recibir datos de los jugadores seleccionados
		// Devuelve null si no se encuentra la clave
		gameType= getIntent().getExtras().getString("tipoJuego");
		
		// Singles fills slots 1 and 2 from the first two names, and the doubles branch below fills
		// all four.
		if(gameType.equals("singles")){
			// Condiciones para seleccionar un MediaPlayer a partir del nombre recibido
			assignPlayer(getIntent().getExtras().getString("nombreJugador1"),1);
			assignPlayer(getIntent().getExtras().getString("nombreJugador2"),2);		
		}
		
		if(gameType.equals("doubles")){
			assignPlayer(getIntent().getExtras().getString("nombreJugador1"),1);
			assignPlayer(getIntent().getExtras().getString("nombreJugador2"),2);
			assignPlayer(getIntent().getExtras().getString("nombreJugador3"),3);
			assignPlayer(getIntent().getExtras().getString("nombreJugador4"),4);	
		}
		
		//Hardware volume keys control the music stream that the players use
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		
	}

	@Override
	protected void onDestroy(){
		if(player1!=null) player1.release();
		if(player2!=null) player2.release();
		if(player3!=null) player3.release();
		if(player4!=null) player4.release();
		adView.destroy();
		super.onDestroy();
	}

	@Override
	protected void onPause(){
		adView.pause();
		super.onPause();
	}

	@Override
	protected void onResume(){
		super.onResume();
		// Registration happens here and unregistration in onStop, so readings only arrive while
		// the screen is started.
		SensorManager sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

		List<Sensor> sensors = sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER);
		
		  // Only the first accelerometer in the list is used. If there is none, no listener is
		  // registered and no hit is ever detected.
		  if (sensors.size() > 0)
		  {
			  Sensor accelerometer = sensors.get(0);
			  maxRange = accelerometer.getMaximumRange();
			  sensorName = accelerometer.getName();
			  // The resolution recorded here picks the detection branch in onSensorChanged.
			  resolution = accelerometer.getResolution();
			  sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
		  }
		  
		  adView.resume();
		  
	}
	
	////Asigna el sonido del jugador indicado a la posicion dada//////
	private void assignPlayer (String name, int number){
	
		
		
		// The placeholder entry opens the singles picker and closes this screen
		if(name.equals("Select Player:")){
			// The return skips the name lookup, so this call fills no slot.
			Toast.makeText(this.getApplicationContext(), "Debe seleccionar dos jugadores", Toast.LENGTH_LONG).show();
			startActivity(new Intent(this,SinglesActivity.class));
			finish();
			return;
		}
		
		// Condiciones para seleccionar un MediaPlayer a partir del nombre recibido
		//Los sonidos se guardan en la carpeta /res/raw
		if(name.equals("Michelle Larcher de Brito"))	{
			if(number==1){
				player1 = MediaPlayer.create(this.getApplicationContext(), R.raw.brito);
			}
			if(number==2){
				player2 = MediaPlayer.create(this.getApplicationContext(), R.raw.brito);
			}
			if(number==3){
				player3 = MediaPlayer.create(this.getApplicationContext(), R.raw.brito);
			}
			if(number==4){
				player4 = MediaPlayer.create(this.getApplicationContext(), R.raw.brito);
			}
		}
		if(name.equals("Monica Seles")){
			if(number==1){
				player1 = MediaPlayer.create(this.getApplicationContext(), R.raw.seles);
			}
			if(number==2){
				player2 = MediaPlayer.create(this.getApplicationContext(), R.raw.seles);
			}
			if(number==3){
				player3 = MediaPlayer.create(this.getApplicationContext(), R.raw.seles);
			}
			if(number==4){
				player4 = MediaPlayer.create(this.getApplicationContext(), R.raw.seles);
			}
		}
		if(name.equals("Maria Sharapova")){
			if(number==1){
				player1 = MediaPlayer.create(this.getApplicationContext(), R.raw.sharapova);
			}
			if(number==2){
				player2 = MediaPlayer.create(this.getApplicationContext(), R.raw.sharapova);
			}
			if(number==3){
				player3 = MediaPlayer.create(this.getApplicationContext(), R.raw.sharapova);
			}
			if(number==4){
				player4 = MediaPlayer.create(this.getApplicationContext(), R.raw.sharapova);
			}
		}
		if(name.equals("Victoria Azarenka")){
			if(number==1){
				player1 = MediaPlayer.create(this.getApplicationContext(), R.raw.azarenca);
			}
			if(number==2){
				player2 = MediaPlayer.create(this.getApplicationContext(), R.raw.azarenca);
			}
			if(number==3){
				player3 = MediaPlayer.create(this.getApplicationContext(), R.raw.azarenca);
			}
			if(number==4){
				player4 = MediaPlayer.create(this.getApplicationContext(), R.raw.azarenca);
			}
		}
		if(name.equals("Caroline Wozniacki")){
			if(number==1){
				player1 = MediaPlayer.create(this.getApplicationContext(), R.raw.wozniacki);
			}
			if(number==2){
				player2 = MediaPlayer.create(this.getApplicationContext(), R.raw.wozniacki);
			}
			if(number==3){
				player3 = MediaPlayer.create(this.getApplicationContext(), R.raw.wozniacki);
			}
			if(number==4){
				player4 = MediaPlayer.create(this.getApplicationContext(), R.raw.wozniacki);
			}
		}
		if(name.equals("Rafael Nadal")){
			if(number==1){
				player1 = MediaPlayer.create(this.getApplicationContext(), R.raw.rafa);
			}
			if(number==2){
				player2 = MediaPlayer.create(this.getApplicationContext(), R.raw.rafa);
			}
			if(number==3){
				player3 = MediaPlayer.create(this.getApplicationContext(), R.raw.rafa);
			}
			if(number==4){
				player4 = MediaPlayer.create(this.getApplicationContext(), R.raw.rafa);
			}
		}
		if(name.equals("Roger Federer")){
			if(number==1){
				player1 = MediaPlayer.create(this.getApplicationContext(), R.raw.federer);
			}
			if(number==2){
				player2 = MediaPlayer.create(this.getApplicationContext(), R.raw.federer);
			}
			if(number==3){
				player3 = MediaPlayer.create(this.getApplicationContext(), R.raw.federer);
			}
			if(number==4){
				player4 = MediaPlayer.create(this.getApplicationContext(), R.raw.federer);
			}
		}
		if(name.equals("David Ferrer")){
			if(number==1){
				player1 = MediaPlayer.create(this.getApplicationContext(), R.raw.ferrer);
			}
			if(number==2){
				player2 = MediaPlayer.create(this.getApplicationContext(), R.raw.ferrer);
			}
			if(number==3){
				player3 = MediaPlayer.create(this.getApplicationContext(), R.raw.ferrer);
			}
			if(number==4){
				player4 = MediaPlayer.create(this.getApplicationContext(), R.raw.ferrer);
			}
		}
		if(name.equals("Fernando Verdasco")){
			if(number==1){
				player1 = MediaPlayer.create(this.getApplicationContext(), R.raw.verdasco);
			}
			if(number==2){
				player2 = MediaPlayer.create(this.getApplicationContext(), R.raw.verdasco);
			}
			if(number==3){
				player3 = MediaPlayer.create(this.getApplicationContext(), R.raw.verdasco);
			}
			if(number==4){
				player4 = MediaPlayer.create(this.getApplicationContext(), R.raw.verdasco);
			}
		}
		if(name.equals("Novak Djokovic")){
			if(number==1){
				player1 = MediaPlayer.create(this.getApplicationContext(), R.raw.novak);
			}
			if(number==2){
				player2 = MediaPlayer.create(this.getApplicationContext(), R.raw.novak);
			}
			if(number==3){
				player3 = MediaPlayer.create(this.getApplicationContext(), R.raw.novak);
			}
			if(number==4){
				player4 = MediaPlayer.create(this.getApplicationContext(), R.raw.novak);
			}
		}
		if(name.equals("Juan Martin Del Potro")){
			if(number==1){
				player1 = MediaPlayer.create(this.getApplicationContext(), R.raw.potro);
			}
			if(number==2){
				player2 = MediaPlayer.create(this.getApplicationContext(), R.raw.potro);
			}
			if(number==3){
				player3 = MediaPlayer.create(this.getApplicationContext(), R.raw.potro);
			}
			if(number==4){
				player4 = MediaPlayer.create(this.getApplicationContext(), R.raw.potro);
			}
		}
		if(name.equals("Bjorn Borg")){
			if(number==1){
				player1 = MediaPlayer.create(this.getApplicationContext(), R.raw.borg);
			}
			if(number==2){
				player2 = MediaPlayer.create(this.getApplicationContext(), R.raw.borg);
			}
			if(number==3){
				player3 = MediaPlayer.create(this.getApplicationContext(), R.raw.borg);
			}
			if(number==4){
				player4 = MediaPlayer.create(this.getApplicationContext(), R.raw.borg);
			}
		}
		if(name.equals("John McEnroe")){
			if(number==1){
				player1 = MediaPlayer.create(this.getApplicationContext(), R.raw.mcenroe);
			}
			if(number==2){
				player2 = MediaPlayer.create(this.getApplicationContext(), R.raw.mcenroe);
			}
			if(number==3){
				player3 = MediaPlayer.create(this.getApplicationContext(), R.raw.mcenroe);
			}
			if(number==4){
				player4 = MediaPlayer.create(this.getApplicationContext(), R.raw.mcenroe);
			}
		}
		if(name.equals("Serena Williams")){
			if(number==1){
				player1 = MediaPlayer.create(this.getApplicationContext(), R.raw.williams);
			}
			if(number==2){
				player2 = MediaPlayer.create(this.getApplicationContext(), R.raw.williams);
			}
			if(number==3){
				player3 = MediaPlayer.create(this.getApplicationContext(), R.raw.williams);
			}
			if(number==4){
				player4 = MediaPlayer.create(this.getApplicationContext(), R.raw.williams);
			}
		}
		if(name.equals("Gustavo Cuerten")){
			if(number==1){
				player1 = MediaPlayer.create(this.getApplicationContext(), R.raw.cuerten);
			}
			if(number==2){
				player2 = MediaPlayer.create(this.getApplicationContext(), R.raw.cuerten);
			}
			if(number==3){
				player3 = MediaPlayer.create(this.getApplicationContext(), R.raw.cuerten);
			}
			if(number==4){
				player4 = MediaPlayer.create(this.getApplicationContext(), R.raw.cuerten);
			}
		}
		if(name.equals("Andrea Agassi")){
			if(number==1){
				player1 = MediaPlayer.create(this.getApplicationContext(), R.raw.agasi);
			}
			if(number==2){
				player2 = MediaPlayer.create(this.getApplicationContext(), R.raw.agasi);
			}
			if(number==3){
				player3 = MediaPlayer.create(this.getApplicationContext(), R.raw.agasi);
			}
			if(number==4){
				player4 = MediaPlayer.create(this.getApplicationContext(), R.raw.agasi);
			}
		}
		if(name.equals("Juan Carlos Ferrero")){
			if(number==1){
				player1 = MediaPlayer.create(this.getApplicationContext(), R.raw.ferrero);
			}
			if(number==2){
				player2 = MediaPlayer.create(this.getApplicationContext(), R.raw.ferrero);
			}
			if(number==3){
				player3 = MediaPlayer.create(this.getApplicationContext(), R.raw.ferrero);
			}
			if(number==4){
				player4 = MediaPlayer.create(this.getApplicationContext(), R.raw.ferrero);
			}
		}
		// Last entry of the chain. Names sent in the intent must match these strings exactly,
		// since equals is case sensitive.
		if(name.equals("Jim Courier")){
			if(number==1){
				player1 = MediaPlayer.create(this.getApplicationContext(), R.raw.courier);
			}
			if(number==2){
				player2 = MediaPlayer.create(this.getApplicationContext(), R.raw.courier);
			}
			if(number==3){
				player3 = MediaPlayer.create(this.getApplicationContext(), R.raw.courier);
			}
			if(number==4){
				player4 = MediaPlayer.create(this.getApplicationContext(), R.raw.courier);
			}
		}
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		
		
		// This is the weight kept from the previous gravity estimate. With gravity starting at 0
		// and a steady z reading of 9.8, gravity z becomes 1.96, then 3.528, then keeps
		// approaching 9.8 on later readings.
		final float alpha = 0.8f;

        //Isolates the force of gravity with a low pass filter
        gravity[0] = alpha*gravity[0] + (1 - alpha)*event.values[0];
        gravity[1] = alpha*gravity[1] + (1 - alpha)*event.values[1];
        gravity[2] = alpha*gravity[2] + (1 - alpha)*event.values[2];
        
		synchronized (this) 
		{
			
			long timestamp = event.timestamp;
			// Linear acceleration on each axis, without gravity
			deltaX = event.values[0] - gravity[0];
			deltaY = event.values[1] - gravity[1];			
			// In the example above, the first z reading gives deltaZ of 9.8 minus 1.96, that is
			// 7.84. So readings just after start show large deltas while the gravity estimate
			// settles.
			deltaZ = event.values[2] - gravity[2];
			
		
			
			// All three previous deltas at zero marks the first reading. This block seeds the
			// previous values and timestamps, so period is 0 and the reading is skipped below. The
			// seeding repeats whenever the stored deltas are all exactly zero.
			if ((lastDeltaX == 0) && (lastDeltaY == 0) && (lastDeltaZ == 0)) 
			{
				lastTimestamp = timestamp;
				lastHitTime = timestamp;
				lastDeltaX = deltaX;
				lastDeltaY = deltaY;
				lastDeltaZ = deltaZ;
			}
			
			// A reading whose timestamp is not later than the last one is ignored, and the stored
			// previous values stay unchanged.
			long period = timestamp - lastTimestamp;
			if (period > 0) 
			{	
				// The change is divided by a period in nanoseconds, which is why the thresholds below
				// are so small. A change of 2 over 20,000,000 ns gives 1e-7.
				float acceleration = Math.abs(deltaX + deltaY + deltaZ - lastDeltaX - lastDeltaY - lastDeltaZ) / period;
				
				// Both branches share the threshold but differ in offset and spacing. Above 0.0002
				// resolution, 1e-8 is added, so a raw value over about 9.9e-7 counts, and hits may
				// be 500 ns apart. Otherwise 1e-6 is subtracted, so the raw value must exceed
				// 2e-6, and hits need about 0.1 s between them. For example, a summed change of 50
				// over 20,000,000 ns gives 2.5e-6, which passes in both branches.
				if(resolution > 0.0002)
				{
					threshold = 0.000001f;
					minInterval = 500; 
					acceleration=(float)(acceleration+0.00000001);
				}
				else
				{
					threshold = 0.000001f;
					minInterval = 100000000 +500;// Determina la velocidad de dos golpes consecutivos
					acceleration=(float)(acceleration-0.000001);
				} 
				
				if (acceleration > threshold) 
				{
					if (timestamp - lastHitTime >= minInterval) 
					{
						// Each hit plays the next player's sound once no sound is playing
						if(gameType.equals("singles")){
							// A start only happens when both slots are idle. A hit while a sound
							// is still playing leaves the flags alone, so that turn is kept for a
							// later hit.
							if(firstHitPending){
								if(!player1.isPlaying() && !player2.isPlaying()){
									player1.start();
									secondHitPending=true;
									firstHitPending=false;
								}
							}
							// This check runs in the same event, right after slot 1 may have
							// started, so slot 2 starts here only if both slots report idle.
							if(secondHitPending){
								if(!player1.isPlaying() && !player2.isPlaying()){
									player2.start();
									firstHitPending=true;
									secondHitPending=false;
								}
							}
						}
						
						// Doubles uses the same rotation over four slots: 1 to 2 to 3 to 4 and
						// back to 1. Each start waits until all four slots are idle, so this path
						// needs all four players to be non-null.
						if(gameType.equals("doubles")){
							if(firstHitPending){
								if(!player1.isPlaying() && !player2.isPlaying() && !player3.isPlaying() && !player4.isPlaying()){
									player1.start();
									secondHitPending=true;
									firstHitPending=false;
								}
							}	
							if(secondHitPending){
								if(!player1.isPlaying() && !player2.isPlaying() && !player3.isPlaying() && !player4.isPlaying()){
									player2.start();
									thirdHitPending=true;
									secondHitPending=false;
								}
							}	
								
							if(thirdHitPending){
								if(!player1.isPlaying() && !player2.isPlaying() && !player3.isPlaying() && !player4.isPlaying() ){
									player3.start();								
									fourthHitPending=true;
									thirdHitPending=false;
								}
							}
							// Slot 4 hands the turn back to slot 1, which closes the cycle.
							if(fourthHitPending){								
								if(!player1.isPlaying() && !player2.isPlaying() && !player3.isPlaying() && !player4.isPlaying()){
									player4.start();
									firstHitPending=true;
									fourthHitPending=false;
								}
							}
						}
						
					}
					// This is set for every reading above the threshold, played or not. So the
					// next sound needs minInterval without any strong reading since the last one.
					lastHitTime = timestamp;
				}
				// The previous deltas and timestamp advance on every reading with a positive
				// period, hit or not, so acceleration always compares consecutive readings.
				lastDeltaX = deltaX;
				lastDeltaY = deltaY;
				lastDeltaZ = deltaZ;
				
				lastTimestamp = timestamp;
			}
		}
	}
	/**
	 * Accuracy changes are ignored. Detection uses only the resolution read in onResume.
	 */
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		
	}

	@Override
	protected void onStop() {
		// While unregistered, the rotation flags and stored deltas keep their values, so the first
		// reading after a restart is measured against the last reading from before the stop.
		SensorManager sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE); 
		sensorManager.unregisterListener(this);
		super.onStop();
	}
}
