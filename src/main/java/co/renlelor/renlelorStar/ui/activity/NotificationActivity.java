/*
 * Shows a full-screen alert with a message taken from the launching intent, and keeps a looping
 * sound and a repeating vibration going until the user presses skip or the activity is destroyed.
 * onCreate sets up the view, forces the music stream to full volume and starts both alerts through
 * playWarning; stopWarning halts them, and onDestroy also frees the player.
 */
package co.renlelor.renlelorStar.ui.activity;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.databinding.ActivityNotificationBinding;

public class NotificationActivity extends AppCompatActivity
{

    private MediaPlayer warning;
    private Vibrator vib;
    private ActivityNotificationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification);
        Bundle extras = getIntent().getExtras();
        final String message = extras.getString("NotificationMessage");
        binding.message.setText(message);
        binding.skip.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The alerts are stopped before leaving, then the app restarts at the splash
                // screen in a new task and this screen closes.
                stopWarning();
                Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        });

        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Raises the music stream, which the player uses below, to its maximum; flag 0 changes the
        // volume without showing the system volume UI.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
        warning = new MediaPlayer();
        warning = MediaPlayer.create(this, R.raw.meepmeep);
        warning.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Looping keeps the sound playing until stopWarning is called, so the alert never ends by
        // itself.
        warning.setLooping(true);
        playWarning();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        stopWarning();
        // The player is stopped first and then released, which frees it for good; it must not be
        // used after this.
        warning.release();
    }

    private void playWarning()
    {
        warning.start();
        vib = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);
        // The pattern is off for 1000 ms, then on for 700 ms; repeat index 0 restarts it from the
        // first entry, so the cycle runs until cancel is called.
        long pattern[] = {1000, 700};
        vib.vibrate(pattern, 0);
    }

    private void stopWarning()
    {
        warning.stop();
        vib.cancel();
    }
}
