package com.obvonia.tiyujianshen.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

public class AddNotifyActivity extends AppCompatActivity {
}
