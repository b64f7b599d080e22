// Stand-in for com.google.android.gms:play-services-oss-licenses, which the registry does not
// serve: only the activity class the app starts from its "licences" shortcut. It shows an empty
// screen with the title "Licenses".
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;

public class OssLicensesMenuActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Licenses");
    }
}
