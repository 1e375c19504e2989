/*
 * Hosts the screens in fragment_container and the balance text tvrs. onCreate puts the home
 * fragment in once, and a tap on rel2 swaps in the wallet history on the back stack. checklogin
 * copies the balance cached in myprefs into tvrs.
 */
package com.velviza.app;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velviza.app.fgrgment.WalletFragment;
import com.velviza.app.fgrgment.hOmeFragment;

/**
 * The launcher: the balance box above the screen in fragment_container, which starts with the
 * home screen. A tap on the balance box opens the wallet history.
 */
public class MainActivity extends AppCompatActivity {
    TextView tvrs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tvrs = findViewById(R.id.tvrs);
        // Using replace with addToBackStack lets Back bring the replaced screen back.
        findViewById(R.id.rel2).setOnClickListener(v -> getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new WalletFragment(), "WalletFragment")
                .addToBackStack(null)
                .commit());
        // After recreation the fragment manager restores its fragments itself, so adding only on a
        // fresh start avoids a second home screen.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new hOmeFragment(), "hOmeFragment")
                    .commit();
        }
    }

    /**
     * Shows the balance that the session check cached in "myprefs".
     */
    public void checklogin() {
        // The text stays empty until a balance has been stored.
        tvrs.setText(getSharedPreferences("myprefs", MODE_PRIVATE).getString("BalanceAvailable", ""));
    }
}
