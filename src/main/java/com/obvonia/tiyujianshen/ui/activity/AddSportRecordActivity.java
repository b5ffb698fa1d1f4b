/*
 * Activity that adds nothing to AppCompatActivity and sets no content view.
 */
package com.obvonia.tiyujianshen.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

public class AddSportRecordActivity extends AppCompatActivity {
}
