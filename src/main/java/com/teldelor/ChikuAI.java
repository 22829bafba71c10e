package com.teldelor;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base screen of MainActivity. It adds nothing to AppCompatActivity.
 */
public class ChikuAI extends AppCompatActivity {
}
