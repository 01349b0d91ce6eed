package com.galvera.mobile.task.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Empty activity with no layout; it adds nothing to AppCompatActivity.
 */
public class TestActivity extends AppCompatActivity {
}
