/*
 * Declares an empty activity class on AppCompatActivity with no overrides.
 */
package com.galvera.android.base.videoplay;

import androidx.appcompat.app.AppCompatActivity;

public class SimplePlayer extends AppCompatActivity {

}
