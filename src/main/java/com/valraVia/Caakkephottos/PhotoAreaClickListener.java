/*
 * A click handler that holds its editor activity and, on every click, asks it for camera and
 * external-storage write permission in a single request tagged with the editor's
 * cameraRequestCode.
 */
package com.valraVia.Caakkephottos;

import android.support.v4.app.ActivityCompat;
import android.view.View;

/**
 * A tap on the photo area asks for the camera and storage; a grant starts the camera from
 * EditImageActivity.onRequestPermissionsResult.
 */
final class PhotoAreaClickListener implements View.OnClickListener
{
    private EditImageActivity activity;

    PhotoAreaClickListener(EditImageActivity editImageActivity)
    {
        activity=editImageActivity;
    }

    @Override
    public final void onClick(View view)
    {
        // There is no check for permissions already held, so each click asks again; EditorTest
        // expects request code 23 from this call.
        ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, activity.cameraRequestCode);
    }
}
