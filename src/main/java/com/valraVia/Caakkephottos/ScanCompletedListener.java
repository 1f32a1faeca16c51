/*
 * Scan-completion callback passed in by FinalActivity; the constructor and onScanCompleted both
 * have empty bodies, so nothing happens when a scan completes.
 */
package com.valraVia.Caakkephottos;

import android.media.MediaScannerConnection;
import android.net.Uri;

final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener
{


    ScanCompletedListener(FinalActivity finalActivity)
    {

    }
    @Override
    public final void onScanCompleted(String s, Uri uri) {

    }
}
