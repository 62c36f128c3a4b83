/*
 * Plays one player's hit sound chosen at random on each click of the attached view. It writes its
 * result into two fields of the held game screen: the chosen player's name goes to selectedPlayer,
 * and the new MediaPlayer goes to player. The draw covers 1 to 18, and each of those values has
 * its own case, so every click assigns game.player before the completion listener is set on it
 * after the switch. Each player is created, started and logged, and then frees itself when its
 * sound ends.
 */
package com.lanvolia.TennisHitsSounds;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import java.util.Random;

/**
 * Picks a random player and plays that player's hit sound.
 */
class RandomPlayerSoundListener implements View.OnClickListener {
    /**
     * Game screen shared with its other code: each click overwrites its selectedPlayer and player
     * fields, and it also supplies the application context used to create players.
     */
    final Juego game;

    /**
     * Keeps only a reference to the game; no sound is loaded until the first click.
     */
    RandomPlayerSoundListener(Juego juego) {
        game = juego;
    }

    @Override
    public void onClick(View v) {
        // A fresh generator is made on each click and seeded by the platform, so successive draws
        // are independent of earlier clicks.
        Random rand = new Random();
        // nextInt(18) yields 0 to 17, and adding 1 shifts that to 1 to 18 to match the case
        // labels, each with equal chance: a draw of 0 runs case 1 and a draw of 17 runs case 18.
        int n = rand.nextInt(18) + 1;
        // Every case repeats the same four steps with its own name and raw resource: set the name,
        // create a player, start it, log the name.
        switch (n) {
            case 1:
                // The name is stored on the game, so other code there can read which player was
                // drawn last.
                game.selectedPlayer = "Michelle Larcher de Brito";
                // The application context is used to create the player, so it is not tied to the
                // activity instance. Assigning the new player only replaces the field; a sound
                // from an earlier click keeps playing and is freed by the listener set when it was
                // created.
                game.player = MediaPlayer.create(game.getApplicationContext(), R.raw.brito);
                game.player.start();
                // Logged at error level under the tag "sd", so the drawn name shows up even in
                // filtered logs.
                Log.e("sd", game.selectedPlayer);
                break;
            case 2:
                game.selectedPlayer = "Maria Sharapova";
                game.player = MediaPlayer.create(game.getApplicationContext(), R.raw.sharapova);
                game.player.start();
                Log.e("sd", game.selectedPlayer);
                break;
            case 3:
                game.selectedPlayer = "Monica Seles";
                game.player = MediaPlayer.create(game.getApplicationContext(), R.raw.seles);
                game.player.start();
                Log.e("sd", game.selectedPlayer);
                break;
            case 4:
                game.selectedPlayer = "Serena Williams";
                game.player = MediaPlayer.create(game.getApplicationContext(), R.raw.williams);
                game.player.start();
                Log.e("sd", game.selectedPlayer);
                break;
            case 5:
                game.selectedPlayer = "Victoria Azarenka";
                game.player = MediaPlayer.create(game.getApplicationContext(), R.raw.azarenca);
                game.player.start();
                Log.e("sd", game.selectedPlayer);
                break;
            case 6:
                game.selectedPlayer = "Caroline Wozniacki";
                game.player = MediaPlayer.create(game.getApplicationContext(), R.raw.wozniacki);
                game.player.start();
                Log.e("sd", game.selectedPlayer);
                break;
            case 7:
                game.selectedPlayer = "Rafael Nadal";
                game.player = MediaPlayer.create(game.getApplicationContext(), R.raw.rafa);
                game.player.start();
                Log.e("sd", game.selectedPlayer);
                break;
            case 8:
                game.selectedPlayer = "Novak Djokovic";
                game.player = MediaPlayer.create(game.getApplicationContext(), R.raw.novak);
                game.player.start();
                Log.e("sd", game.selectedPlayer);
                break;
            case 9:
                game.selectedPlayer = "Roger Federer";
                game.player = MediaPlayer.create(game.getApplicationContext(), R.raw.federer);
                game.player.start();
                Log.e("sd", game.selectedPlayer);
                break;
            case 10:
                game.selectedPlayer = "David Ferrer";
                game.player = MediaPlayer.create(game.getApplicationContext(), R.raw.ferrer);
                game.player.start();
                Log.e("sd", game.selectedPlayer);
                break;
            case 11:
                game.selectedPlayer = "Fernando Verdasco";
                game.player = MediaPlayer.create(game.getApplicationContext(), R.raw.verdasco);
                game.player.start();
                Log.e("sd", game.selectedPlayer);
                break;
            case 12:
                game.selectedPlayer = "Juan Martin Del Potro";
                game.player = MediaPlayer.create(game.getApplicationContext(), R.raw.potro);
                game.player.start();
                Log.e("sd", game.selectedPlayer);
                break;
            case 13:
                game.selectedPlayer = "John McEnroe";
                game.player = MediaPlayer.create(game.getApplicationContext(), R.raw.mcenroe);
                game.player.start();
                Log.e("sd", game.selectedPlayer);
                break;
            case 14:
                game.selectedPlayer = "Bjorn Borg";
                game.player = MediaPlayer.create(game.getApplicationContext(), R.raw.borg);
                game.player.start();
                Log.e("sd", game.selectedPlayer);
                break;
            case 15:
                game.selectedPlayer = "Jim Courier";
                game.player = MediaPlayer.create(game.getApplicationContext(), R.raw.courier);
                game.player.start();
                Log.e("sd", game.selectedPlayer);
                break;
            case 16:
                game.selectedPlayer = "Andrea Agassi";
                game.player = MediaPlayer.create(game.getApplicationContext(), R.raw.agasi);
                game.player.start();
                Log.e("sd", game.selectedPlayer);
                break;
            case 17:
                game.selectedPlayer = "Gustavo Cuerten";
                game.player = MediaPlayer.create(game.getApplicationContext(), R.raw.cuerten);
                game.player.start();
                Log.e("sd", game.selectedPlayer);
                break;
            case 18:
                game.selectedPlayer = "Juan Carlos Ferrero";
                game.player = MediaPlayer.create(game.getApplicationContext(), R.raw.ferrero);
                game.player.start();
                Log.e("sd", game.selectedPlayer);
                break;
        }
        // Each player is released once its sound ends
        game.player.setOnCompletionListener(MediaPlayer::release);
    }
}
