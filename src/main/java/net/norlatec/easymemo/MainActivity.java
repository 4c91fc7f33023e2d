/*
 * Empty activity; the banner tests expect it to be started next.
 */
package net.norlatec.easymemo;

import android.app.Activity;

public class MainActivity extends Activity {
}
