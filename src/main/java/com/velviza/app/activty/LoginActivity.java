package com.velviza.app.activty;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The login screen that a failed session check sends the user to.
 */
public class LoginActivity extends AppCompatActivity {
}
