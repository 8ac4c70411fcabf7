/*
 * Runs the CaptureActivity scanner screen with its orientation locked to portrait on phones, as
 * ActivityUtilsKt.lockPortraitOnPhone decides.
 */
package com.example.snychmyfiles.connection;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import app.theme.ActivityUtilsKt;

import com.journeyapps.barcodescanner.CaptureActivity;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class QrScanActivity extends CaptureActivity {

    public static final int STABLE = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate so the lock is requested before the scanner's own setup
        // runs.
        ActivityUtilsKt.lockPortraitOnPhone(this);
        super.onCreate(savedInstanceState);
    }
}
