// Stand-in for an outside library (see README).
package com.example.api;

public interface OnDialogListener {
    void onOk();
}
