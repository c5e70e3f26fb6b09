// Stands in for the appcompat AppCompatActivity, built on the framework Activity.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
