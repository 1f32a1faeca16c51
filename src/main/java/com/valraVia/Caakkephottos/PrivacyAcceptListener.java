/*
 * Click handler for the privacy accept button: it starts MainActivity from the Privacy screen and
 * does not finish that screen.
 */
package com.valraVia.Caakkephottos;

import android.content.Intent;
import android.view.View;

final class PrivacyAcceptListener implements View.OnClickListener
{
    private Privacy privacy;

    PrivacyAcceptListener(Privacy privacy1)
    {
          privacy=privacy1;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent= new Intent(privacy, MainActivity.class);
        privacy.startActivity(intent);
    }
}
