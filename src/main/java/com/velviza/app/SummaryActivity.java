package com.velviza.app;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The chart of the game whose id comes in the extra "ids".
 */
public class SummaryActivity extends AppCompatActivity {
}
